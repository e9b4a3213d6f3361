package v;

/** A model element of type EJBOperationCodeDetail. */
public interface IEJBOperationCodeDetail extends app.model.ModelNode2 {}
