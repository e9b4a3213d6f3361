package app.model;

/**
 * The "XSDAny" model element: an XSD any wildcard with its occurrence, namespace and process contents, from ImportableElement8, as described by XsdAnyMetaType.
 */
public class XsdAnyElement extends ImportableElement8 implements v.IXSDAny {

	public XsdAnyElement(ElementType elementType) {
		super(elementType);
	}

	public ChangeTracker getProject() { return getRepository(); }
}
