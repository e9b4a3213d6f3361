package app.model;

public class ClassNode extends DiagramElement3 {

	public ClassNode() {
		super(ModelElementTypes.classElement);
	}
}
