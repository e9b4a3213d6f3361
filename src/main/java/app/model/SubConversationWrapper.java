package app.model;

/**
 * Plugin-side interface of a sub-conversation ("SubConversation"), a child of a conversation container (ElementWrapper38).
 */
public interface SubConversationWrapper extends ModelObject {
}
