/*
 * Builds the descriptor in a single superclass call with the element class, type name, flags and
 * fifteen type names.
 */
package app.model;

/**
 * Descriptor that registers WsdlDefinitionsElement under the type name WSDLDefinitions (a WSDL definition).
 */
public class WsdlDefinitionsMeta extends ClassDescriptor {
	public WsdlDefinitionsMeta() {
		// The first six type names match those of the WSDLBinding descriptor, and the first five
		// match those of the WSDLDocumentation descriptor.
		super(WsdlDefinitionsElement.class, "WSDLDefinitions", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "WSDLDocumentation", "WSDLImport", "WSDLTypes", "WSDLMessage", "WSDLPortType", "WSDLBinding", "WSDLService", "BPWSPartnerLinkType", "BPWSProperty", "BPWSPropertyAlias" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
