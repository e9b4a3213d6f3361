package app.model;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class ModelDetailsPanel extends DetailsPanel
{
	public ModelDetailsPanel(Editor e)
	{
		super(e);
	}

	/**
	 * Add a model element and its dependent elements to the panel.
	 * 
	 * <p>The trace information is added at the end.
	 */
	@Override
	protected void populate(DetailsItem node, Artboard artboard, Component invoker, IconSource iconSource)
	{
		final ModelTraceItem vri = (ModelTraceItem)node;
		final PanelLayout layout = getPanelLayout();
		final ModelNode2 main = vri.getModel();

		JPanel panel = createRowPanel();
		JLabel label = createLabel();
		label.setText("Model: ");
		label.setHorizontalTextPosition(SwingConstants.LEFT);
		label.setIcon(iconSource.getIcon(main));
		panel.add(label);
		String diagramDescription = DescriptionUtils.describeModel(main);
		// A null, disposed or other-project model gets plain text; only a live model in the
		// artboard's project gets a clickable link. The null check must stay first because the
		// others dereference main.
		if (main == null || main.isDisposed() || ! artboard.hasProject(main.getProject()))
		{
			label = createLabel();
			label.setText(diagramDescription);
			panel.add(label);
		}
		else
		{
			JButton btn = createLinkButton(layout);
			ShowDetailsAction action = new ShowDetailsAction(artboard, invoker, vri.getSource(), main);
			ModelElementLocator ml = new ModelElementLocator(artboard, main);
			btn.addActionListener(action);
			btn.setToolTipText("Show More Details");
			btn.addMouseListener(new DetailsButtonMouseListener(action, ml, getEditor()));
			btn.setText(diagramDescription);
			panel.add(btn);
		} // endif the model element row

		add(panel, new RowConstraints(layout, 2));

		Dependency[] deps = vri.getDependencies();
		// A null dependency array counts as empty.
		int nDeps = deps == null ? 0 : deps.length;
		for (int i = 0; i < nDeps; i ++)
		{
			Dependency dep = deps[i];
			DiagramElement2 depElt = dep.getTarget();
			// Dependencies without a target are skipped and add no row.
			if (depElt == null) continue;

			panel = createRowPanel();

			DiagramElement4 de = dep.getLink();
			label = createLabel();
			label.setIcon(iconSource.getIcon(depElt));
			String desc = DescriptionUtils.describe(depElt);
			JButton btn = createLinkButton(layout);
			btn.addActionListener(new SelectElementAction(artboard, depElt));
			btn.setText(DescriptionUtils.describe(de.getType()) + " -> " + desc);
			
			panel.add(label);
			panel.add(btn);
			add(panel, new RowConstraints(layout, 2));
		}
		
		label = createLabel();
		label.setText("Trace:");

		JTextArea textArea = createTextArea();
		textArea.setText(vri.getTrace());
		// The trace section always comes last, after the model row and any dependency rows.
		add(label, new RowConstraints(layout, 2));
		add(textArea, new RowConstraints(layout, 3));
		
		doLayout();
	}

	@Override
	protected String getDetailsText(DetailsItem node)
	{
		return TraceFormatter.format((ModelTraceItem)node, true);
	}

	/**
	 * @param full whether to produce the full text
	 */
	@Override
	public String getDetailsText(DetailsItem node, boolean full)
	{
		// Callers choose short or full text here; the one-argument form above always asks for full
		// text.
		return TraceFormatter.format((ModelTraceItem)node, full);
	}
}
