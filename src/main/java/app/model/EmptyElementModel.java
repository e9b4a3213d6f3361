package app.model;

/**
 * Subclass that adds nothing to its superclass.
 */
public class EmptyElementModel extends ConversationCommunicationBase {

}
