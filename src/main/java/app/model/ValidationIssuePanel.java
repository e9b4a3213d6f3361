package app.model;

import java.awt.Component;

/**
 * Problem list panel for a problem with a model element: the element, whose link opens its specification.
 */
public class ValidationIssuePanel extends ElementSpecPanel {
	public ValidationIssuePanel(EditorPanelHolder holder) {
		super(holder);
	}

	@Override
	protected void layoutDetails(Problem spec, DiagramListener listener, Component invoker, ProjectRegistry icons) {
		ValidationIssue issue = (ValidationIssue) spec;
		addModelRow("Model: ", issue.getElement(), listener, invoker, issue.getTracker(), icons);
		doLayout();
	}
}
