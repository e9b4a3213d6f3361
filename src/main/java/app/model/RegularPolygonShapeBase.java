/*
 * Shape base created with the regular polygon shape element type.
 */
package app.model;

public class RegularPolygonShapeBase extends ShapeBase {

	public RegularPolygonShapeBase() {
		super(ModelElementTypes.seRegularPolygonShape);
	}
}
