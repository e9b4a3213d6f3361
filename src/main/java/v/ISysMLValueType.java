package v;

/** A model element of type SysMLValueType. */
public interface ISysMLValueType extends app.model.ModelNode2 {}
