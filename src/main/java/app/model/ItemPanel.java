package app.model;

import java.awt.Component;

/**
 * Problem list panel for a problem with a model element on a shape: the shape, then the element.
 */
public class ItemPanel extends ElementSpecPanel {
	public ItemPanel(EditorPanelHolder holder) {
		super(holder);
	}

	@Override
	protected void layoutDetails(Problem spec, DiagramListener listener, Component invoker, ProjectRegistry icons) {
		ItemIssue issue = (ItemIssue) spec;
		addViewRow("Shape: ", issue.getView(), listener, icons);
		addModelRow("Model: ", issue.getElement(), listener, invoker, issue.getTracker(), icons);
		doLayout();
	}
}
