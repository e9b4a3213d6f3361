package app.model;

public class DBViewElement extends DiagramElement3 {

	public DBViewElement() {
		super(ModelElementTypes.dbView);
	}
}
