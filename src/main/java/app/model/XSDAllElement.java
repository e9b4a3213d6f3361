package app.model;

/**
 * The "XSDAll" model element: an XSD all group of elements, from ElementProperties26, as described by XSDAllDefinition.
 */
public class XSDAllElement extends ElementProperties26 implements v.IXSDAll {

	public XSDAllElement(ElementType elementType) {
		super(elementType);
	}
}
