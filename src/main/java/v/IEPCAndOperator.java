package v;

/** A model element of type EPCAndOperator. */
public interface IEPCAndOperator extends app.model.ModelNode2 {}
