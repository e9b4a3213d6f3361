package v;

/** A model element of type BPELAssignmentFromVariable. */
public interface IBPELAssignmentFromVariable extends app.model.ModelNode2 {}
