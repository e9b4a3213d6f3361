/*
 * A concrete AbstractModelElement with no behaviour beyond passing its ElementType to the
 * superclass.
 */
package app.model;

public class ModelElementStub extends AbstractModelElement {
	public ModelElementStub(ElementType type) {
		super(type);
	}
}
