package v;

/** A model element of type DBUniqueConstraint. */
public interface IDBUniqueConstraint extends app.model.ModelNode2 {}
