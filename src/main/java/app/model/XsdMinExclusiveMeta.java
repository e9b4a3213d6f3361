package app.model;

/**
 * Descriptor that registers XsdMinExclusiveElement under the type name XSDMinExclusive (a lower bound facet of a simple type).
 */
public class XsdMinExclusiveMeta extends ClassDescriptor {
	public XsdMinExclusiveMeta() {
		super(XsdMinExclusiveElement.class, "XSDMinExclusive", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
