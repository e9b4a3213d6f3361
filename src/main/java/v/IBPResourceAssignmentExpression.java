package v;

/** A model element of type BPResourceAssignmentExpression. */
public interface IBPResourceAssignmentExpression extends app.model.ModelNode2 {}
