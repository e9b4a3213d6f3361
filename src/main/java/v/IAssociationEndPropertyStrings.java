package v;

/** A model element of type AssociationEndPropertyStrings. */
public interface IAssociationEndPropertyStrings extends app.model.ModelNode2 {}
