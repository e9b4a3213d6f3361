package app.model;

/**
 * A diagram element that shows a bitmap image.
 */
public class BitmapShapeElement extends DiagramElement3 {

	public BitmapShapeElement() {
		super(ModelElementTypes.bitmapShape);
	}
}
