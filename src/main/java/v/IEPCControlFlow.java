package v;

/** A model element of type EPCControlFlow. */
public interface IEPCControlFlow extends app.model.ModelNode2 {}
