package app.model;

/**
 * The XML schema include element ("XSDInclude"): the ProjectElement properties with its xsdId and
 * schema location.
 */
public class XmlModelElementImpl extends ProjectElement implements v.IXSDInclude {

	public XmlModelElementImpl(ElementType type) {
		super(type);
	}

	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
