/*
 * Shape-editor VP rectangle, created with the seVPRectangle element type key.
 */
package app.model;

public class SEVPRectangleElement extends ShapeBase {

	public SEVPRectangleElement() {
		super(ModelElementTypes.seVPRectangle);
	}
}
