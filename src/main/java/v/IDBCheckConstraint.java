package v;

/** A model element of type DBCheckConstraint. */
public interface IDBCheckConstraint extends app.model.ModelNode2 {}
