package app.model;

import java.awt.Component;

/**
 * Problem list panel for a reference whose target was not found: the shape and the element holding it.
 */
public class LinkIssuePanel extends ElementSpecPanel {
	public LinkIssuePanel(EditorPanelHolder holder) {
		super(holder);
	}

	@Override
	protected void layoutDetails(Problem spec, DiagramListener listener, Component invoker, ProjectRegistry icons) {
		MissingReferenceProblem problem = (MissingReferenceProblem) spec;
		if (problem.getView() != null)
			addViewRow("Shape: ", problem.getView(), listener, icons);
		if (problem.getElement() != null)
			addModelRow("Model: ", problem.getElement(), listener, invoker, null, icons);
		doLayout();
	}
}
