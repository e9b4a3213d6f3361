package v;

/** A model element of type BPMessageTrigger. */
public interface IBPMessageTrigger extends app.model.ModelNode2 {}
