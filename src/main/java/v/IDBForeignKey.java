package v;

/** A model element of type DBForeignKey. */
public interface IDBForeignKey extends app.model.ModelNode2 {}
