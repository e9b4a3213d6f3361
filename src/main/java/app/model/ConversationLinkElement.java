/*
 * Serializes conversation links under the key ConversationLink, returning the properties node
 * built by the inherited connector serializer.
 */
package app.model;

import java.util.Collection;

public class ConversationLinkElement extends ConnectorModelSerializer {
	protected ConversationLinkElement(String key) {
		super(key);
	}

	public ConversationLinkElement() {
		super("ConversationLink");
	}

    @Override
    protected DataNode writeProperties(DataNode dataNode, DiagramElement2 source, Collection context) {
    	DataNode result = super.writeProperties(dataNode, source, context);
    	// The cast requires source to be a ConversationLinkElement2; any other element type throws
    	// ClassCastException here.
    	ConversationLinkElement2 element = (ConversationLinkElement2)source;
		return result;
    }
}
