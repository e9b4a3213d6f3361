package v;

/** A model element of type BPELAssignmentToProperty. */
public interface IBPELAssignmentToProperty extends app.model.ModelNode2 {}
