package app.model;

/**
 * Carries a type name onto a DB column under a change tracker, or records a column's own type
 * into a ColumnTypeModel; ColumnTypeModelCache uses it both ways.
 */
class ColumnTypeApplier {
	private final ChangeTracker tracker;
	private String namespace;
	private String typeName;
	private DBColumnElement column;

	ColumnTypeApplier(ChangeTracker tracker) {
		this.tracker = tracker;
	}

	/** The type name given to a column when no type name is set. */
	void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	void setColumn(DBColumnElement column) {
		this.column = column;
	}

	/** Whether the column carries a type name of its own. */
	boolean isNamed() {
		String name = column == null ? null : column.getTypeName();
		return name != null && name.length() > 0;
	}

	/** Records the column's type id in the model. */
	void setModel(ColumnTypeModel model) {
		model.setTypeId(column.getType());
	}

	/**
	 * Gives the column the type name (or the namespace when none is set) and has the tracker
	 * track it.
	 */
	void applyTo(DBColumnElement column) {
		String name = typeName != null ? typeName : namespace;
		if (name != null) {
			column.setTypeName(name);
		}
		if (tracker != null && column.getChangeTracker() != tracker) {
			tracker.track(column, false);
		}
	}
}
