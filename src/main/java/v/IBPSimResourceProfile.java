package v;

/** A model element of type BPSimResourceProfile. */
public interface IBPSimResourceProfile extends app.model.ModelNode2 {}
