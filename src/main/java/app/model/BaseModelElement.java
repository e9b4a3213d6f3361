/*
 * Concrete ModelElementSupport subclass that only passes the element type to super.
 */
package app.model;

public class BaseModelElement extends ModelElementSupport {
	public BaseModelElement(ElementType elementType) {
		super(elementType);
	}
}
