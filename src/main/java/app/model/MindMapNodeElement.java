package app.model;

public class MindMapNodeElement extends DiagramElement3 {

	public MindMapNodeElement() {
		super(ModelElementTypes.mindMapNode);
	}
}
