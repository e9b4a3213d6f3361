package v;

/** A model element of type BPMessageResult. */
public interface IBPMessageResult extends app.model.ModelNode2 {}
