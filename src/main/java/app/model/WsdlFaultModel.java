package app.model;

/**
 * The "WSDLFault" model element: a WSDL fault with its message, from WsdlFaultElement, as
 * described by WsdlFaultDefinition.
 */
public class WsdlFaultModel extends WsdlFaultElement implements v.IWSDLFault {

	public WsdlFaultModel(ElementType elementType) {
		super(elementType);
	}
}
