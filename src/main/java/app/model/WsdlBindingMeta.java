package app.model;

/**
 * Descriptor that registers BindingValue under the type name WSDLBinding (a binding of a WSDL port type).
 */
public class WsdlBindingMeta extends ClassDescriptor {
	public WsdlBindingMeta() {
		super(BindingValue.class, "WSDLBinding", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "WSDLDocumentation", "WSDLBindingOperation" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
