package v;

/** A model element of type ORMAssociationDetail. */
public interface IORMAssociationDetail extends app.model.ModelNode2 {}
