package v;

/** A model element of type BPELAssignmentFromExpression. */
public interface IBPELAssignmentFromExpression extends app.model.ModelNode2 {}
