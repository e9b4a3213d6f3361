/*
 * A diagram element of the genericResourceShape type, with no added state.
 */
package app.model;

public class GenericResourceShapeElement extends DiagramElement3 {

	public GenericResourceShapeElement() {
		super(ModelElementTypes.genericResourceShape);
	}
}
