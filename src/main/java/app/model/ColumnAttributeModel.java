package app.model;

/**
 * The attribute that stands for a database column. How it mirrors the column is not recorded in
 * this code base; it only keeps the column it was made for.
 */
class ColumnAttributeModel extends UmlAttribute {
	private final DBColumnElement column;

	ColumnAttributeModel(DBColumnElement column, DBColumnElement owner) {
		super(ElementType.forName("Attribute"));
		this.column = column;
	}

	DBColumnElement getColumn() {
		return column;
	}
}
