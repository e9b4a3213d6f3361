package app.model;

/**
 * The use of a style by a diagram element, found again by the element's key.
 */
public class StyleRef {

	private final String key;
	private DiagramElement2 shape;

	public StyleRef(DiagramElement2 shape) {
		this.key = shape.getKey();
		this.shape = shape;
	}

	public String getKey() {
		return key;
	}

	public DiagramElement2 getShape() {
		return shape;
	}

	/** Points the reference at the element now loaded under the same key. */
	public void setShape(DiagramElement2 shape) {
		this.shape = shape;
	}
}
