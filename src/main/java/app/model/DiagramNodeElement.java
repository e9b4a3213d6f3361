package app.model;

public abstract class DiagramNodeElement extends DiagramElement3 {

	public DiagramNodeElement() {
		super(ModelElementTypes.callConversation);
	}
}
