package v;

/** A model element of type Signal. */
public interface ISignal extends app.model.ModelNode2 {}
