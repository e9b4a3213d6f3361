/*
 * A diagram element shape created with the stubState element type.
 */
package app.model;

public abstract class TypedElementPresenter extends DiagramElement3 {

	public TypedElementPresenter() {
		super(ModelElementTypes.stubState);
	}
}
