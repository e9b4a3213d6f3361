package app.model;

public class CollaborationLinkElement extends Connector {

	public CollaborationLinkElement() {
		super(ModelElementTypes.collaborationLink);
	}
}
