/*
 * A BoundedElement always built with ModelElementTypes.dbForeignKey as its type.
 */
package app.model;

public class DBForeignKeyElement extends BoundedElement {

	public DBForeignKeyElement() {
		super(ModelElementTypes.dbForeignKey);
	}
}
