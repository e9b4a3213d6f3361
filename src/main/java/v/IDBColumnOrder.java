package v;

/** A model element of type DBColumnOrder. */
public interface IDBColumnOrder extends app.model.ModelNode2 {}
