package v;

/** A model element of type DataStoreNode. */
public interface IDataStoreNode extends app.model.ModelNode2 {}
