package app.model;

/**
 * The "DBColumnUserType" model element: a user type of a database column, from AbstractDocument, as described by DBColumnUserTypeDefinition.
 */
public class DBColumnUserTypeElement extends AbstractDocument implements v.IDBColumnUserType {

	public DBColumnUserTypeElement(ElementType elementType) {
		super(elementType);
	}
}
