package app.model;

/**
 * The "XMLNamespaceAttribute" model element: an XML namespace attribute with its prefix and
 * namespace, from AbstractModelElement9, as described by NamespaceAttributeDescriptor.
 */
public class XmlNamespaceAttributeImpl extends AbstractModelElement9 implements v.IXMLNamespaceAttribute {

	public XmlNamespaceAttributeImpl(ElementType elementType) {
		super(elementType);
	}
}
