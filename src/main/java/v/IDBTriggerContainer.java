package v;

/** A model element of type DBTriggerContainer. */
public interface IDBTriggerContainer extends app.model.ModelNode2 {}
