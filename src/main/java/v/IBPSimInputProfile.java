package v;

/** A model element of type BPSimInputProfile. */
public interface IBPSimInputProfile extends app.model.ModelNode2 {}
