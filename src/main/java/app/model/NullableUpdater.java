package app.model;

/**
 * Makes a column that refers to a column turned nullable nullable as well, without passing the change
 * on again. The accessor's value is not needed for that.
 */
class NullableUpdater implements ColumnPropertyUpdater {
	final DBColumnElement owner;

	NullableUpdater(DBColumnElement column) {
		owner = column;
	}

	public void update(String value, StringPropertyAccessor accessor, DBColumnElement column) {
		column.setNullableInternal(true);
	}
}
