package app.model;

/**
 * Plugin-side interface of a call conversation ("CallConversation"), a child of a conversation container (ElementWrapper38).
 */
public interface CallConversationWrapper extends ModelObject {
}
