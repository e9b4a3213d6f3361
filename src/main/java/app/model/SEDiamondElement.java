/*
 * Shape-editor diamond, created with the seDiamond element type key.
 */
package app.model;

public class SEDiamondElement extends ShapeBase {

	public SEDiamondElement() {
		super(ModelElementTypes.seDiamond);
	}
}
