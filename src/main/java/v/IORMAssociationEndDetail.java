package v;

/** A model element of type ORMAssociationEndDetail. */
public interface IORMAssociationEndDetail extends app.model.ModelNode2 {}
