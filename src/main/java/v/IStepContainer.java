package v;

/** A model element of type StepContainer. */
public interface IStepContainer extends app.model.ModelNode2 {}
