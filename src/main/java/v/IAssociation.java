package v;

/** A model element of type Association. */
public interface IAssociation extends app.model.ModelNode2 {}
