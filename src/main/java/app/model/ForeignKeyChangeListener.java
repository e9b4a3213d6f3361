package app.model;

/**
 * Applies the column's foreign key name pattern again whenever its foreign key constraints change.
 */
class ForeignKeyChangeListener implements ReferenceHandler {
	final DBColumnElement owner;

	ForeignKeyChangeListener(DBColumnElement column) {
		owner = column;
	}

	public void elementAdded(ElementReference ref, ModelNode2 element) {
		owner.applyForeignKeyNames();
	}

	public void elementRemoved(ElementReference ref, ModelNode2 element) {
		owner.applyForeignKeyNames();
	}

	public void elementReset(ElementReference ref) {
		owner.applyForeignKeyNames();
	}
}
