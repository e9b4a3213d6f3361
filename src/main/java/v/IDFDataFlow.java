package v;

/** A model element of type DFDataFlow. */
public interface IDFDataFlow extends app.model.ModelNode2 {}
