/*
 * Abstract shape writer for conversation communication elements. The no-argument constructor uses
 * the key "ConversationCommunication", and writeProperties returns the superclass data unchanged.
 */
package app.model;

import java.util.Collection;

public abstract class ConversationCommunicationBase extends ShapeUiWriterBase {
	
	/**
	 * Subclasses pass their own key here instead of the default.
	 */
	protected ConversationCommunicationBase(String keyB) {
		super(keyB);
	}

	public ConversationCommunicationBase() {
		super("ConversationCommunication");
	}
	
	
	@Override
	protected DataNode writeProperties(DataNode source, DiagramElement2 localElement, Collection imported) {
		
		DataNode data = super.writeProperties(source, localElement, imported);
		// the cast only checks the element type
		ConversationElement conversationElement = (ConversationElement) localElement;
		return data;
	}
	
}
