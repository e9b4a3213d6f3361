package app.model;

public class DBForeignKeyElement extends Connector {

	public DBForeignKeyElement() {
		super(ModelElementTypes.dbForeignKey);
	}
}
