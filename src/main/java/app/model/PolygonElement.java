/*
 * A diagram shape created with the model's polygon element type.
 */
package app.model;

/**
 * The polygon shape.
 */
public class PolygonElement extends DiagramElement3 {

	public PolygonElement() {
		super(ModelElementTypes.polygon);
	}
}
