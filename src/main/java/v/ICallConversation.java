package v;

/** A model element of type CallConversation. */
public interface ICallConversation extends app.model.ModelNode2 {}
