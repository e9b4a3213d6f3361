package app.model;

/**
 * Descriptor that registers ModelPeer under the type name XMLModelElement (one element of an XML instance model).
 */
public class XmlModelElementMeta extends ClassDescriptor {
	public XmlModelElementMeta() {
		super(ModelPeer.class, "XMLModelElement", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
