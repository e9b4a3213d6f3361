package app.model;

/**
 * One cell of an entity record ("EntityRecordCell"), the value of the record for one column.
 */
public class EntityRecordCell extends ModelElement35 {
	public EntityRecordCell(ElementType elementType) {
		super(elementType);
	}

	/**
	 * The column the cell belongs to, held under "column"; the key is not recorded elsewhere in
	 * this code base.
	 */
	public ModelNode2 getOwner() {
		return getElementProperty("column");
	}
}
