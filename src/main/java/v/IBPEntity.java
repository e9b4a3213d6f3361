package v;

/** A model element of type BPEntity. */
public interface IBPEntity extends app.model.ModelNode2 {}
