package app.model;

/**
 * The "WSDLInput" model element: a WSDL input with its message, from WsdlFaultElement, as described by WsdlInputDefinition.
 */
public class WSDLInputElement extends WsdlFaultElement implements v.IWSDLInput {

	public WSDLInputElement(ElementType elementType) {
		super(elementType);
	}
}
