package app.model;

/**
 * Descriptor that registers WsdlPortElement under the type name WSDLPort (a port of a WSDL service).
 */
public class WsdlPortMeta extends ClassDescriptor {
	public WsdlPortMeta() {
		super(WsdlPortElement.class, "WSDLPort", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "WSDLDocumentation" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
