package v;

/** A model element of type BPELPropertyAlias. */
public interface IBPELPropertyAlias extends app.model.ModelNode2 {}
