package v;

/** A model element of type Activation. */
public interface IActivation extends app.model.ModelNode2 {}
