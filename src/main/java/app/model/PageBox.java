package app.model;

/**
 * The size and rotation of a page: the width and height of its media box, and its Rotate value
 * in 0, 90, 180 or 270 degrees.
 */
public class PageBox {

	private final float width;
	private final float height;
	private final int rotation;

	public PageBox(float width, float height, int rotation) {
		this.width = width;
		this.height = height;
		this.rotation = rotation;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public int getRotation() {
		return rotation;
	}
}
