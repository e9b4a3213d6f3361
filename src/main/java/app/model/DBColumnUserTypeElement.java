package app.model;

/**
 * The "DBColumnUserType" model element: a user type of a database column, from AbstractDocument, as described by DBColumnUserTypeDefinition.
 */
public class DBColumnUserTypeElement extends AbstractDocument implements v.IDBColumnUserType {

	public DBColumnUserTypeElement(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Gives every column of the project that uses this user type the type's database type code
	 * and type name (DbTypeChangeListener calls it when "dbType" or "type" changes).
	 */
	public void updateType(int dbType, String type) {
		ChangeTracker tracker = getRepository();
		ModelNode2[] columns = tracker == null ? null : tracker.getElements("DBColumn");
		for (int i = 0; columns != null && i < columns.length; i++) {
			if (!(columns[i] instanceof ColumnBase))
				continue;
			ColumnBase column = (ColumnBase) columns[i];
			UserTypeList types = column.getUserTypesOrCreate(false);
			if (types != null && types.contains(this)) {
				column.setType(dbType);
				column.setTypeName(type);
			}
		}
	}

	/** Any change of the user type is passed on to the columns that use it. */
	public void handlePropertyChange(java.beans.PropertyChangeEvent e) {
		updateType(getDbType(), getType());
	}

	/**
	 * Whether every column that uses this user type already has its database type code and type
	 * name.
	 */
	public boolean isSynchronized() {
		ChangeTracker tracker = getRepository();
		ModelNode2[] columns = tracker == null ? null : tracker.getElements("DBColumn");
		for (int i = 0; columns != null && i < columns.length; i++) {
			if (!(columns[i] instanceof ColumnBase))
				continue;
			ColumnBase column = (ColumnBase) columns[i];
			UserTypeList types = column.getUserTypesOrCreate(false);
			if (types != null && types.contains(this)
					&& (column.getType() != getDbType() || !java.util.Objects.equals(column.getTypeName(), getType())))
				return false;
		}
		return true;
	}

	/** The listener each comment of this user type is referenced by. */
	public ChangeListener2 getCommentsAdapter() {
		return getReferenceProperty(COMMENTS);
	}
}
