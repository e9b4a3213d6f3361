package app.model;

/**
 * The "XSDMinLength" model element: an XSD minimum length facet, from AbstractPmElement2, as described by XsdMinLengthDescriptor.
 */
public class XsdMinLengthElement extends AbstractPmElement2 implements v.IXSDMinLength {

	public XsdMinLengthElement(ElementType elementType) {
		super(elementType);
	}
}
