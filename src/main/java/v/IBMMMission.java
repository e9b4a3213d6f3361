package v;

/** A model element of type BMMMission. */
public interface IBMMMission extends app.model.ModelNode2 {}
