package v;

/** A model element of type SysMLFlowProperty. */
public interface ISysMLFlowProperty extends app.model.ModelNode2 {}
