package v;

/** A model element of type EJBDeployDetail. */
public interface IEJBDeployDetail extends app.model.ModelNode2 {}
