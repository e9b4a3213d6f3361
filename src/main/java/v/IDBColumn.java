package v;

/** A model element of type DBColumn. */
public interface IDBColumn extends app.model.ModelNode2 {}
