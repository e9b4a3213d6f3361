package app.model;

/**
 * The conversation link of a conversation diagram: the line between a conversation and a
 * participant.
 */
public class ConversationLinkElement2 extends Connector {

	public ConversationLinkElement2() {
		super(ModelElementTypes.conversationLink);
	}
}
