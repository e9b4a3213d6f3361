package v;

/** A model element of type Connector. */
public interface IConnector extends app.model.ModelNode2 {}
