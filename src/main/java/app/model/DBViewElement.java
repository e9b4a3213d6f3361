/*
 * A DiagramElement3 of type dbView that stores table names as a string array property and a table
 * count as an int property.
 */
package app.model;

public class DBViewElement extends DiagramElement3 {

	public DBViewElement() {
		super(ModelElementTypes.dbView);
	}

	/** The names of the tables the view selects from. */
	public void setTableNames(String[] tableNames) {
		setStringArrayProperty("tableNames", tableNames);
	}

	public String[] getTableNames() {
		return getStringArrayProperty("tableNames");
	}

	/**
	 * The count is stored on its own, and setTableNames never updates it.
	 */
	public void setTableCount(int tableCount) {
		setIntProperty("tableCount", tableCount);
	}

	public int getTableCount() {
		return getIntProperty("tableCount");
	}
}
