package v;

/** A model element of type ConnectorEnd. */
public interface IConnectorEnd extends app.model.ModelNode2 {}
