package app.model;

/**
 * The "XSDSchema" model element: an XML schema with its target namespace and import settings,
 * owning the schema's simple types.
 */
public class XsdSchema extends AbstractImportableElement {

	public XsdSchema(ElementType type) {
		super(type);
	}
}
