/*
 * Fills a details panel for a model validation issue: one row for the issue's model element, one
 * row per dependency link, then a trace label and text area. Rows are built with the superclass's
 * create helpers and added with the shared layout context, and doLayout runs once after all rows
 * are in place.
 */
package app.model;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class ModelDetailsPanel extends ElementSpecPanel
{
	public ModelDetailsPanel(EditorPanelHolder e)
	{
		super(e);
	}

	/**
	 * Add a model element and its dependent elements to the panel.
	 * 
	 * <p>The trace information is added at the end.
	 */
	@Override
	protected void layoutDetails(Problem node, DiagramListener artboard, Component invoker, ProjectRegistry iconSource)
	{
		// The node must be a ModelIssue; any other Problem fails this cast.
		final ModelIssue vri = (ModelIssue)node;
		final LayoutContext layout = getLayoutContext();
		final ModelNode2 main = vri.getModel();

		JPanel panel = createPanel();
		JLabel label = createLabel();
		label.setText("Model: ");
		label.setHorizontalTextPosition(SwingConstants.LEFT);
		label.setIcon(iconSource.getIcon(main));
		panel.add(label);
		String diagramDescription = ValidationIssue.describeModel(main);
		// A plain label replaces the clickable button when the element is null, marked deleted,
		// has no repository, or its project is not open in the artboard.
		if (main == null || main.isMarkedDeleted() || main.getRepository() == null || ! artboard.hasProject(main.getRepository().getProject()))
		{
			label = createLabel();
			label.setText(diagramDescription);
			panel.add(label);
		}
		else
		{
			JButton btn = createButton(layout);
			OpenSpecificationAction action = new OpenSpecificationAction(artboard, invoker, vri.getSource(), main);
			SpecificationHoverAction ml = new SpecificationHoverAction(artboard, main);
			btn.addActionListener(action);
			btn.setToolTipText("Show More Details");
			// Pairs the open action with the hover action and the panel's highlighter for mouse
			// events on this button.
			btn.addMouseListener(new ElementMouseListener(action, ml, getHighlighter()));
			btn.setText(diagramDescription);
			panel.add(btn);
		} // endif the model element row

		add(panel, new LayoutConstraint(layout, 2));

		ModelIssue.Link[] deps = vri.getDependencies();
		// A null dependency array gives no rows, and a link with a null target is skipped without
		// adding a row.
		int nDeps = deps == null ? 0 : deps.length;
		for (int i = 0; i < nDeps; i ++)
		{
			ModelIssue.Link dep = deps[i];
			DiagramElement2 depElt = dep.getTarget();
			if (depElt == null) continue;

			panel = createPanel();

			String de = dep.getType();
			label = createLabel();
			label.setIcon(iconSource.getIcon(depElt));
			String desc = ValidationIssue.describe(depElt);
			JButton btn = createButton(layout);
			btn.addActionListener(new SelectElementAction(artboard, depElt));
			btn.setText(de + " -> " + desc);
			
			panel.add(label);
			panel.add(btn);
			add(panel, new LayoutConstraint(layout, 2));
		}
		
		label = createLabel();
		label.setText("Trace:");

		JTextArea textArea = createTextArea();
		textArea.setText(vri.getTrace());
		add(label, new LayoutConstraint(layout, 2));
		add(textArea, new LayoutConstraint(layout, 3));
		
		doLayout();
	}

	/**
	 * Always requests the full format, unlike formatElementText, which passes its flag through.
	 */
	@Override
	protected String getLabelText(Problem node)
	{
		return ValidationReporter.format(node, true);
	}

	/**
	 * @param full whether to produce the full text
	 */
	@Override
	public String formatElementText(Problem node, boolean full)
	{
		return ValidationReporter.format(node, full);
	}
}
