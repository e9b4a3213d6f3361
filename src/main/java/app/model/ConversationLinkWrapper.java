package app.model;

/**
 * Plugin-side element interface.
 */
public interface ConversationLinkWrapper extends ModelObject {
}
