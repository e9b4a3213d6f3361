package v;

/** A model element of type GenericConnector. */
public interface IGenericConnector extends app.model.ModelNode2 {}
