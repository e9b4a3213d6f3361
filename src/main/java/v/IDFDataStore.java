package v;

/** A model element of type DFDataStore. */
public interface IDFDataStore extends app.model.ModelNode2 {}
