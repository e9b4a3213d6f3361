package v;

/** A model element of type BPMessage. */
public interface IBPMessage extends app.model.ModelNode2 {}
