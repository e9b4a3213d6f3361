/*
 * Builds the details view for a transition validation problem as three rows: the source and target
 * views, the diagram, and the owning model element. layoutDetails casts the problem to
 * TransitionProblem. For each row it creates a panel of icon labels and buttons whose actions
 * select, highlight or open the element through the given DiagramListener. Each row is added with
 * a two-column LayoutConstraint built from the panel's shared layout context, and doLayout runs
 * once after all three rows. The label text for a problem comes from ValidationReporter.format
 * with expansion switched on.
 */
package app.model;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FlowDetailsPanel extends ElementSpecPanel {

	public FlowDetailsPanel(EditorPanelHolder editor) {
		super(editor);
	}

	/**
	 * Any Problem that is not a TransitionProblem fails with ClassCastException at the first cast,
	 * before anything is added to the panel.
	 */
	@Override
	protected void layoutDetails(Problem item, DiagramListener listener,
			Component invokingComponent, ProjectRegistry resolver) {
		TransitionProblem problem = (TransitionProblem) item;
		LayoutContext context = getLayoutContext();
		{
			JPanel container = createPanel();
			// Index 0 holds the source view and index 1 the target view; the loop uses the index
			// to choose the "From: " or "To: " prefix.
			DiagramElement2[] views = new DiagramElement2[] {
					problem.getFromView(), problem.getToView() };
			for (int i = 0; i < 2; ++i) {
				DiagramElement2 view = views[i];
				{
					JLabel label = createLabel();
					// Puts the text to the left of the icon, so each row reads as the prefix
					// followed by the icon.
					label.setHorizontalTextPosition(SwingConstants.LEFT);
					if (i == 0) {
						label.setText("From: ");
					} else {
						label.setText("To: ");
					}
					label.setIcon(resolver.getIcon(view));
					container.add(label);
				}
				// The caption is computed before the null check, so describe also receives a null
				// view and supplies the text for the plain label.
				String captionText = ValidationIssue.describe(view);
				// A missing view gets a plain label instead of a button, because there is nothing
				// to select or highlight.
				if (view == null) {
					JLabel label = createLabel();
					label.setText(captionText);
					container.add(label);
				} else {
					JButton button = createButton(context);
					button.setToolTipText("Select in Diagram");
					// Clicking selects the view in the diagram, and hovering highlights it through
					// the panel's highlighter.
					SelectElementAction select = new SelectElementAction(listener, view);
					HighlightElementAction highlight = new HighlightElementAction(listener, view);
					button.addActionListener(select);
					button.addMouseListener(new ElementMouseListener(select,
							highlight, getHighlighter()));
					button.addActionListener(select);
					button.setText(captionText);
					container.add(button);
				}
				// Adds a 10-pixel gap after each view, so the From and To groups stay visually
				// apart in the same row.
				container.add(Box.createHorizontalStrut(10));
			}
			LayoutConstraint constraint = new LayoutConstraint(context, 2);
			add(container, constraint);
		}
		{
			JPanel container2 = createPanel();
			// The diagram row always gets an open button, and its mouse listener is given null in
			// place of a hover action.
			DiagramElement4 diagram = problem.getProject();
			{
				JLabel label = createLabel();
				label.setHorizontalTextPosition(SwingConstants.LEFT);
				label.setText("Diagram: ");
				label.setIcon(resolver.getIcon(diagram));
				String captionText = diagram.getTitle();
				JButton button = createButton(context);
				button.setToolTipText("Open Diagram");
				OpenDiagramAction open = new OpenDiagramAction(listener, diagram);
				button.addActionListener(open);
				button.addMouseListener(new ElementMouseListener(open, null,
						getHighlighter()));
				button.addActionListener(open);
				button.setText(captionText);
				container2.add(label);
				container2.add(button);
			}
			LayoutConstraint constraint = new LayoutConstraint(context, 2);
			add(container2, constraint);
		}
		{
			JPanel container = createPanel();
			// The owning model element decides whether the third row shows a plain label or an
			// open-specification button.
			ModelNode2 element = problem.getOwner();
			{
				JLabel label = createLabel();
				label.setHorizontalTextPosition(SwingConstants.LEFT);
				label.setText("Model: ");
				label.setIcon(resolver.getIcon(element));
				container.add(label);
			}
			String captionText = ValidationIssue.describeModel(element);
			// A missing owner, or a PlaceholderElement, is shown as plain text because there is no
			// real element to open.
			if (element == null || element instanceof PlaceholderElement) {
				JLabel label = createLabel();
				label.setText(captionText);
				container.add(label);
			} else if (!listener.supports(element.getModelType())) {
				JLabel label = createLabel();
				label.setText(captionText);
				container.add(label);
			} else {
				JButton button = createButton(context);
				button.setToolTipText("Open Specification");
				// Opening a specification needs the invoking component and the problem's diagram
				// context as well as the element.
				OpenSpecificationAction open = new OpenSpecificationAction(listener,
						invokingComponent, problem.getDiagramContext(), element);
				SpecificationHoverAction highlight = new SpecificationHoverAction(listener, element);
				button.addActionListener(open);
				button.addMouseListener(new ElementMouseListener(open,
						highlight, getHighlighter()));
				button.setText(captionText);
				container.add(button);
			}
			LayoutConstraint constraint = new LayoutConstraint(context, 2);
			add(container, constraint);
		}
		// Lays out the three rows added above in a single pass.
		doLayout();
	}

	/**
	 * The summary label always uses the expanded form of the text.
	 */
	@Override
	protected String getLabelText(Problem item) {
		return formatElementText(item, true);
	}

	@Override
	public String formatElementText(Problem item, boolean expand) {
		return ValidationReporter.format((TransitionProblem) item, expand);
	}

}
