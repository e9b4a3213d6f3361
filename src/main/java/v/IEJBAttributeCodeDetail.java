package v;

/** A model element of type EJBAttributeCodeDetail. */
public interface IEJBAttributeCodeDetail extends app.model.ModelNode2 {}
