package v;

/** A model element of type BPWSPropertyAlias. */
public interface IBPWSPropertyAlias extends app.model.ModelNode2 {}
