package app.model;

/**
 * The rectangle shape of the shape editor ("SERectangleShape").
 */
public class SERectangleShape extends ShapeBase {

	public SERectangleShape() {
		super(ModelElementTypes.seRectangleShape);
	}
}
