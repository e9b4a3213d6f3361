package v;

/** A model element of type SysMLFlowPort. */
public interface ISysMLFlowPort extends app.model.ModelNode2 {}
