package app.model;

/**
 * Makes a column that refers to a column turned not nullable not nullable as well, without passing the change
 * on again. The accessor's value is not needed for that.
 */
class NonNullableUpdater implements ColumnPropertyUpdater {
	final DBColumnElement owner;

	NonNullableUpdater(DBColumnElement column) {
		owner = column;
	}

	public void update(String value, StringPropertyAccessor accessor, DBColumnElement column) {
		column.setNullableInternal(false);
	}
}
