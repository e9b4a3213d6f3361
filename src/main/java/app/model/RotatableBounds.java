package app.model;

/**
 * The rectangle of an annotation on a page (its Rect), which ContentWriter turns with the page.
 */
public class RotatableBounds extends PdfRect {

	public RotatableBounds(float left, float bottom, float right, float top) {
		super(left, bottom, right, top);
	}
}
