package v;

/** A model element of type ControlFlow. */
public interface IControlFlow extends app.model.ModelNode2 {}
