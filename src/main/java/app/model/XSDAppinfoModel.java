package app.model;

/**
 * The "XSDAppinfo" model element: an XSD appinfo, from ModelElementBase6, as described by XSDAppinfoDefinition.
 */
public class XSDAppinfoModel extends ModelElementBase6 implements v.IXSDAppinfo {

	public XSDAppinfoModel(ElementType elementType) {
		super(elementType);
	}
}
