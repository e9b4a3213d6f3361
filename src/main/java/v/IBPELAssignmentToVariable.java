package v;

/** A model element of type BPELAssignmentToVariable. */
public interface IBPELAssignmentToVariable extends app.model.ModelNode2 {}
