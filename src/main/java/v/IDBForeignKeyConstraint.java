package v;

/** A model element of type DBForeignKeyConstraint. */
public interface IDBForeignKeyConstraint extends app.model.ModelNode2 {}
