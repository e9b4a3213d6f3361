package app.model;

import java.util.Collection;

public abstract class ConversationCommunicationBase extends ConversationBase {
	
	protected ConversationCommunicationBase(String keyB) {
		super(keyB);
	}

	public ConversationCommunicationBase() {
		super("ConversationCommunication");
	}
	
	
	/**
	 * The data from the superclass is returned as is. This override adds nothing to it.
	 */
	@Override
	protected DataNode buildConversationData(DataNode source, DiagramElement2 localElement, Collection imported) {
		
		DataNode data = super.buildConversationData(source, localElement, imported);
		// the cast only checks the element type
		ConversationElement conversationElement = (ConversationElement) localElement;
		return data;
	}
	
}
