package v;

/** A model element of type SysMLBindingConnector. */
public interface ISysMLBindingConnector extends app.model.ModelNode2 {}
