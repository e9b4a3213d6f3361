package app.model;

/**
 * A PDF rectangle [left bottom right top], as an annotation's Rect.
 */
public class RotatableBounds extends PdfArray {

	public RotatableBounds(float left, float bottom, float right, float top) {
		add(new PdfNumber(left));
		add(new PdfNumber(bottom));
		add(new PdfNumber(right));
		add(new PdfNumber(top));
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
}
