package v;

/** A model element of type EJBClassCodeDetail. */
public interface IEJBClassCodeDetail extends app.model.ModelNode2 {}
