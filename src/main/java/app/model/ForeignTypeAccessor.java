package app.model;

/**
 * Reads and writes the "type" of a referring column of another table. How it differs from the accessor for
 * the other case is not recorded in this code base.
 */
class ForeignTypeAccessor implements StringPropertyAccessor {
	final DBColumnElement owner;

	ForeignTypeAccessor(DBColumnElement column) {
		owner = column;
	}

	public String getStringProperty(DBColumnElement key) {
		return key.getPropertyValue("type");
	}

	public void setStringProperty(DBColumnElement key, String value) {
		key.setStringProperty("type", value);
	}
}
