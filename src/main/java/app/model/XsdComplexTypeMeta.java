package app.model;

/**
 * Descriptor that registers ComplexTypeModel under the type name XSDComplexType (an XML schema complex type).
 */
public class XsdComplexTypeMeta extends ClassDescriptor {
	public XsdComplexTypeMeta() {
		super(ComplexTypeModel.class, "XSDComplexType", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation", "XSDSimpleContent", "XSDComplexContent", "XSDGroup", "XSDChoice", "XSDSequence", "XSDAttribute", "XSDAttributeGroup", "XSDAnyAttribute" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
