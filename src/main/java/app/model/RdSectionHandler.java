package app.model;

/**
 * The "WSDLService" model element: a WSDL service with its ports, from AbstractCommonModelElement,
 * as described by WsdlServiceMeta.
 */
public class RdSectionHandler extends AbstractCommonModelElement implements v.IWSDLService {

	public RdSectionHandler(ElementType elementType) {
		super(elementType);
	}
}
