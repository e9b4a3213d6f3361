package v;

/** A model element of type AssociationClass. */
public interface IAssociationClass extends app.model.ModelNode2 {}
