package v;

/** A model element of type BPProcedure. */
public interface IBPProcedure extends app.model.ModelNode2 {}
