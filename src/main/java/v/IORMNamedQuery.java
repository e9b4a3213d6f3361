package v;

/** A model element of type ORMNamedQuery. */
public interface IORMNamedQuery extends app.model.ModelNode2 {}
