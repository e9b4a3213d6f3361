package v;

/** A model element of type PMIteration. */
public interface IPMIteration extends app.model.ModelNode2 {}
