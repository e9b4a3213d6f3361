package app.model;

/**
 * The foreign key constraint nodes an element holds.
 */
public class ForeignKeyConstraintList extends ElementList3 {
	public ForeignKeyConstraintList() {
	}

	public ForeignKeyConstraintList(ElementList3 list) {
		super(list);
	}

	/**
	 * An empty list of the foreign key constraints owner holds; changes are fired on the owner as
	 * "foreignKeyConstraints".
	 */
	public ForeignKeyConstraintList(ModelElement35 owner) {
		attach(owner, "foreignKeyConstraints", true);
	}
}
