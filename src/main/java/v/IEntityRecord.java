package v;

/** A model element of type EntityRecord. */
public interface IEntityRecord extends app.model.ModelNode2 {}
