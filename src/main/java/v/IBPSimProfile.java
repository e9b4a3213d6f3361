package v;

/** A model element of type BPSimProfile. */
public interface IBPSimProfile extends app.model.ModelNode2 {}
