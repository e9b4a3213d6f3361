package v;

/** A model element of type ConversationLink. */
public interface IConversationLink extends app.model.ModelNode2 {}
