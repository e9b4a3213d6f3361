package v;

/** A model element of type DFProcess. */
public interface IDFProcess extends app.model.ModelNode2 {}
