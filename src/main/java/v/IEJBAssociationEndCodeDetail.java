package v;

/** A model element of type EJBAssociationEndCodeDetail. */
public interface IEJBAssociationEndCodeDetail extends app.model.ModelNode2 {}
