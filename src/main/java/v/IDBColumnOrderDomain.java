package v;

/** A model element of type DBColumnOrderDomain. */
public interface IDBColumnOrderDomain extends app.model.ModelNode2 {}
