package v;

/** A model element of type MessageEnd. */
public interface IMessageEnd extends app.model.ModelNode2 {}
