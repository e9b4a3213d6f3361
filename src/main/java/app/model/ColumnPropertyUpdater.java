package app.model;

/**
 * Brings a column that refers to a changed column in line with it; value is the referring
 * column's property as read by accessor.
 */
interface ColumnPropertyUpdater {
	void update(String value, StringPropertyAccessor accessor, DBColumnElement column);
}
