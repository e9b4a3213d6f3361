package v;

/** A model element of type DBIndex. */
public interface IDBIndex extends app.model.ModelNode2 {}
