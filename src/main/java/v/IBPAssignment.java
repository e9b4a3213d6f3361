package v;

/** A model element of type BPAssignment. */
public interface IBPAssignment extends app.model.ModelNode2 {}
