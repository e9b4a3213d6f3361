package v;

/** A model element of type ConversationCommunication. */
public interface IConversationCommunication extends app.model.ModelNode2 {}
