package v;

/** A model element of type DBCheckConstraintDomain. */
public interface IDBCheckConstraintDomain extends app.model.ModelNode2 {}
