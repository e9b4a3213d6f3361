package v;

/** A model element of type SysMLConstraintProperty. */
public interface ISysMLConstraintProperty extends app.model.ModelNode2 {}
