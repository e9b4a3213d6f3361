package v;

/** A model element of type DBTable. */
public interface IDBTable extends app.model.ModelNode2 {}
