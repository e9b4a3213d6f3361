package v;

/** A model element of type DBSequence. */
public interface IDBSequence extends app.model.ModelNode2 {}
