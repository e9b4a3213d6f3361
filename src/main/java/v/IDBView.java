package v;

/** A model element of type DBView. */
public interface IDBView extends app.model.ModelNode2 {}
