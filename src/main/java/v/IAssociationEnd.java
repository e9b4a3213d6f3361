package v;

/** A model element of type AssociationEnd. */
public interface IAssociationEnd extends app.model.ModelNode2 {}
