package v;

/** A model element of type BMMLiability. */
public interface IBMMLiability extends app.model.ModelNode2 {}
