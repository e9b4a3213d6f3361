package v;

/** A model element of type BPELAssignmentFromProperty. */
public interface IBPELAssignmentFromProperty extends app.model.ModelNode2 {}
