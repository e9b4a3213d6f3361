package v;

/** A model element of type SysMLConstraintBlock. */
public interface ISysMLConstraintBlock extends app.model.ModelNode2 {}
