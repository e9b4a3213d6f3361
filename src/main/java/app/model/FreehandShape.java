package app.model;

public abstract class FreehandShape extends DiagramElement3 {

	public FreehandShape() {
		super(ModelElementTypes.freehand);
	}
}
