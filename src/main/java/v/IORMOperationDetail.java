package v;

/** A model element of type ORMOperationDetail. */
public interface IORMOperationDetail extends app.model.ModelNode2 {}
