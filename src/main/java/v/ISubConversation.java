package v;

/** A model element of type SubConversation. */
public interface ISubConversation extends app.model.ModelNode2 {}
