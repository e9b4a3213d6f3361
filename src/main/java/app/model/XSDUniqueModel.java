package app.model;

/**
 * The "XSDUnique" model element: an XSD unique constraint with its selector and fields, from
 * XSDUniqueElement, as described by XSDUniqueDefinition.
 */
public class XSDUniqueModel extends XSDUniqueElement implements v.IXSDUnique {

	public XSDUniqueModel(ElementType elementType) {
		super(elementType);
	}

	public ChangeTracker getStereotypeScope() { return getRepository(); }
}
