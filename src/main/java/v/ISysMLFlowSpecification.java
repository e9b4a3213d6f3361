package v;

/** A model element of type SysMLFlowSpecification. */
public interface ISysMLFlowSpecification extends app.model.ModelNode2 {}
