package v;

/** A model element of type DBColumnDomain. */
public interface IDBColumnDomain extends app.model.ModelNode2 {}
