package app.model;

/**
 * The XML schema attribute group element ("XSDAttributeGroup"): the AttributedElement properties
 * with its xsdId and group reference.
 */
public class ElementStore extends AttributedElement implements v.IXSDAttributeGroup {

	public ElementStore(ElementType type) {
		super(type);
	}

	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
