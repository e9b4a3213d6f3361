package app.model;

/**
 * Descriptor that registers ComplexContentElement under the type name XSDComplexContent (the complex content of an XML schema type).
 */
public class XsdComplexContentMeta extends ClassDescriptor {
	public XsdComplexContentMeta() {
		super(ComplexContentElement.class, "XSDComplexContent", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation", "XSDRestriction", "XSDExtension" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
