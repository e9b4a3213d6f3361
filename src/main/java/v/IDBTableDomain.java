package v;

/** A model element of type DBTableDomain. */
public interface IDBTableDomain extends app.model.ModelNode2 {}
