package app.model;

/**
 * A PDF rectangle [left bottom right top].
 */
public class PdfRect extends PdfArray {

	public PdfRect(float left, float bottom, float right, float top) {
		add(new PdfNumber(left));
		add(new PdfNumber(bottom));
		add(new PdfNumber(right));
		add(new PdfNumber(top));
	}

	/**
	 * The rectangle w x h at the origin.
	 */
	public PdfRect(float width, float height) {
		this(0, 0, width, height);
	}

	public PdfRect(PdfRect rect) {
		this(rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getTop());
	}

	/**
	 * The rectangle of the image's size at the origin.
	 */
	public PdfRect(PdfImage image) {
		this(image.getWidth(), image.getHeight());
	}

	public float getLeft() {
		return getNumber(0).floatValue();
	}

	public float getBottom() {
		return getNumber(1).floatValue();
	}

	public float getRight() {
		return getNumber(2).floatValue();
	}

	public float getTop() {
		return getNumber(3).floatValue();
	}

	public float getWidth() {
		return getRight() - getLeft();
	}

	public float getHeight() {
		return getTop() - getBottom();
	}
}
