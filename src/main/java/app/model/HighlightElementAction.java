package app.model;

/**
 * What a problem panel's link highlights in the diagram while the mouse is over it: one shape.
 */
public class HighlightElementAction {
	final DiagramListener listener;

	private final DiagramElement2 view;

	public HighlightElementAction(DiagramListener listener, DiagramElement2 view) {
		this.listener = listener;
		this.view = view;
	}

	/** The shape to highlight, or null. */
	DiagramElement2 getView() {
		return view;
	}
}
