package v;

/** A model element of type BPWSQuery. */
public interface IBPWSQuery extends app.model.ModelNode2 {}
