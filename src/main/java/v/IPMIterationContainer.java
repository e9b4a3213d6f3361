package v;

/** A model element of type PMIterationContainer. */
public interface IPMIterationContainer extends app.model.ModelNode2 {}
