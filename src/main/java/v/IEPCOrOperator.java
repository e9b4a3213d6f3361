package v;

/** A model element of type EPCOrOperator. */
public interface IEPCOrOperator extends app.model.ModelNode2 {}
