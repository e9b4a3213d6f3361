package v;

/** A model element of type MessageTrigger. */
public interface IMessageTrigger extends app.model.ModelNode2 {}
