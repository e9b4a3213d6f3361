package v;

/** A model element of type DBTrigger. */
public interface IDBTrigger extends app.model.ModelNode2 {}
