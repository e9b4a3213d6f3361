/*
 * A ShapeBase built with the seSingleArrowShape type key from ModelElementTypes.
 */
package app.model;

public class ArrowShape extends ShapeBase {

	public ArrowShape() {
		super(ModelElementTypes.seSingleArrowShape);
	}
}
