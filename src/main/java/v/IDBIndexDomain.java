package v;

/** A model element of type DBIndexDomain. */
public interface IDBIndexDomain extends app.model.ModelNode2 {}
