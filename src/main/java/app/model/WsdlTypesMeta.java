package app.model;

/**
 * Descriptor that registers UmlElementHandle under the type name WSDLTypes (the schemas of a WSDL definition).
 */
public class WsdlTypesMeta extends ClassDescriptor {
	public WsdlTypesMeta() {
		super(UmlElementHandle.class, "WSDLTypes", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "WSDLDocumentation", "XSDSchema" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
