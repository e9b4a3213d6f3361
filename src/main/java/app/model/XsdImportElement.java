package app.model;

/**
 * The "XSDImport" model element: an XSD import with its namespace and schema location, from
 * ImportableElement7, as described by XsdImportDefinition.
 */
public class XsdImportElement extends ImportableElement7 implements v.IXSDImport {

	public XsdImportElement(ElementType elementType) {
		super(elementType);
	}

	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
