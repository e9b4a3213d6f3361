package v;

/** A model element of type Message. */
public interface IMessage extends app.model.ModelNode2 {}
