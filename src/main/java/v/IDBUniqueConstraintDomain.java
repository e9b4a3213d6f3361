package v;

/** A model element of type DBUniqueConstraintDomain. */
public interface IDBUniqueConstraintDomain extends app.model.ModelNode2 {}
