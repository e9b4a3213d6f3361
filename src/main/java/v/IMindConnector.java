package v;

/** A model element of type MindConnector. */
public interface IMindConnector extends app.model.ModelNode2 {}
