package v;

/** A model element of type BMMMeans. */
public interface IBMMMeans extends app.model.ModelNode2 {}
