/*
 * A diagram shape fixed to the conversation communication element type.
 */
package app.model;

public class ConversationElement extends DiagramElement3 {

	public ConversationElement() {
		super(ModelElementTypes.conversationCommunication);
	}
}
