package app.model;

/**
 * The top and bottom shapes an element had before its children were updated, so that the stale
 * ones can be removed afterwards.
 */
public class ChildChanges {

	private Connector[] shapes;
	private Connector[] bottomShapes;

	public void recordShapes(Connector[] shapes) {
		this.shapes = shapes;
	}

	public Connector[] getShapes() {
		return shapes;
	}

	public void recordBottomShapes(Connector[] bottomShapes) {
		this.bottomShapes = bottomShapes;
	}

	public Connector[] getBottomShapes() {
		return bottomShapes;
	}
}
