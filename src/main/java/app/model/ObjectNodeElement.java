package app.model;

public class ObjectNodeElement extends DiagramElement3 {

	public ObjectNodeElement() {
		super(ModelElementTypes.objectNode);
	}
}
