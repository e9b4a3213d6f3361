package app.model;

/**
 * Holds the diagram editor side of the problem panels: the one shape a panel's link highlights
 * while the mouse is over it.
 */
public class EditorPanelHolder {
	private DiagramElement2 highlighted;

	/** Highlights the view alone (null highlights nothing). */
	public void highlight(DiagramElement2 view) {
		clearHighlight();
		if (view != null)
			view.setHighlighted(true);
		highlighted = view;
	}

	public void clearHighlight() {
		if (highlighted != null)
			highlighted.setHighlighted(false);
		highlighted = null;
	}
}
