package v;

/** A model element of type EPCXOROperator. */
public interface IEPCXOROperator extends app.model.ModelNode2 {}
