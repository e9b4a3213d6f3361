package app.model;

/**
 * The rectangle a laid-out cell takes on the page, whose edges are read moved inwards by a margin.
 */
public class PickHandle extends PdfRect {

	public PickHandle(float left, float bottom, float right, float top) {
		super(left, bottom, right, top);
	}

	/**
	 * The rectangle width x height at the origin.
	 */
	public PickHandle(float width, float height) {
		super(width, height);
	}

	public void setBottom(float bottom) {
		set(1, new PdfNumber(bottom));
	}

	/**
	 * The left edge moved right by the margin.
	 */
	public float left(float margin) {
		return getLeft() + margin;
	}

	/**
	 * The bottom edge moved up by the margin.
	 */
	public float bottom(float margin) {
		return getBottom() + margin;
	}

	/**
	 * The right edge moved left by the margin.
	 */
	public float right(float margin) {
		return getRight() - margin;
	}

	/**
	 * The top edge moved down by the margin.
	 */
	public float top(float margin) {
		return getTop() - margin;
	}
}
