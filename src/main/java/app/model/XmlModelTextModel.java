package app.model;

/**
 * The "XMLModelText" model element: the text content of an XML model element, from XmlModelText2,
 * as described by XmlModelTextDescriptor.
 */
public class XmlModelTextModel extends XmlModelText2 implements v.IXMLModelText {

	public XmlModelTextModel(ElementType elementType) {
		super(elementType);
	}
}
