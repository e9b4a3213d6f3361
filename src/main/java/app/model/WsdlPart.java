package app.model;

/**
 * The "WSDLPart" model element: a WSDL part with its element and type, from ModelElementBase12, as
 * described by WsdlPartMetaclass.
 */
public class WsdlPart extends ModelElementBase12 implements v.IWSDLPart {

	public WsdlPart(ElementType elementType) {
		super(elementType);
	}
}
