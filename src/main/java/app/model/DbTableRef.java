package app.model;

/**
 * The database table element ("DBTable"): an entity whose columns are its children and whose
 * records are kept in its records container. No descriptor in this code base registers it.
 */
public class DbTableRef extends EntityModel {
	public DbTableRef(ElementType elementType) {
		super(elementType);
		setMetaValue("DBTable");
	}

	/** Whether tables keep their records in line with their columns; on unless a caller turns it off. */
	private static boolean listening = true;

	public static boolean isListening() {
		return listening;
	}

	public static void setListening(boolean listening) {
		DbTableRef.listening = listening;
	}

	/** The project the table belongs to, or null while it is in none. */
	public UmlProject getTableContext() {
		return getRepository() == null ? null : getRepository().getProject();
	}

	/** Gives every record of the table a cell for each of its columns the record has none for. */
	public void syncColumns() {
		ModelNode2[] columns = getChildArrayOfType("DBColumn");
		ModelNode2[] rows = getRecords() == null ? null : getRecords().getChildArrayOfType("EntityRecord");
		for (int i = 0; rows != null && columns != null && i < rows.length; i++) {
			for (int j = 0; j < columns.length; j++) {
				if (findCell((ModelElement35) rows[i], columns[j]) == null)
					((ModelElement35) ((ModelElement35) rows[i]).createChild("EntityRecordCell")).setElementProperty("column", columns[j]);
			}
		}
	}

	/** Removes the column's cell from every record of the table. */
	public void handleColumnRemoved(DBColumnElement column) {
		ModelNode2[] rows = getRecords() == null ? null : getRecords().getChildArrayOfType("EntityRecord");
		for (int i = 0; rows != null && i < rows.length; i++) {
			EntityRecordCell cell = findCell((ModelElement35) rows[i], column);
			if (cell != null) {
				((ModelElement35) rows[i]).removeChild(cell);
				cell.deleteElement((ChangeListener3) null);
			}
		}
	}

	private static EntityRecordCell findCell(ModelElement35 row, ModelNode2 column) {
		ModelNode2[] cells = row.getChildArrayOfType("EntityRecordCell");
		for (int i = 0; cells != null && i < cells.length; i++) {
			if (cells[i] instanceof EntityRecordCell && ((EntityRecordCell) cells[i]).getOwner() == column)
				return (EntityRecordCell) cells[i];
		}
		return null;
	}
}
