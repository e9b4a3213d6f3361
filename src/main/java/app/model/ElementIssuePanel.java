package app.model;

import java.awt.Component;

/**
 * Problem list panel for a problem with a shape: the shape, whose link selects it in its diagram.
 */
public class ElementIssuePanel extends ElementSpecPanel {
	public ElementIssuePanel(EditorPanelHolder holder) {
		super(holder);
	}

	@Override
	protected void layoutDetails(Problem spec, DiagramListener listener, Component invoker, ProjectRegistry icons) {
		addViewRow("Shape: ", ((ElementIssue) spec).getView(), listener, icons);
		doLayout();
	}
}
