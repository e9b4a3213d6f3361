package v;

/** A model element of type DFExternalEntity. */
public interface IDFExternalEntity extends app.model.ModelNode2 {}
