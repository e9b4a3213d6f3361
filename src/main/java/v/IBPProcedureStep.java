package v;

/** A model element of type BPProcedureStep. */
public interface IBPProcedureStep extends app.model.ModelNode2 {}
