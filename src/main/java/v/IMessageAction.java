package v;

/** A model element of type MessageAction. */
public interface IMessageAction extends app.model.ModelNode2 {}
