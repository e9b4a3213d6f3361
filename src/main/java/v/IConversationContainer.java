package v;

/** A model element of type ConversationContainer. */
public interface IConversationContainer extends app.model.ModelNode2 {}
