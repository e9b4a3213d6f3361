package app.model;

/**
 * Descriptor that registers RdEditorBinding under the type name WSDLDocumentation (the documentation of a WSDL element).
 */
public class WsdlDocumentationMeta extends ClassDescriptor {
	public WsdlDocumentationMeta() {
		super(RdEditorBinding.class, "WSDLDocumentation", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
