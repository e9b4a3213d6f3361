package v;

/** A model element of type ProcedureParameter. */
public interface IProcedureParameter extends app.model.ModelNode2 {}
