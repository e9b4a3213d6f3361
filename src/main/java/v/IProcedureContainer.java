package v;

/** A model element of type ProcedureContainer. */
public interface IProcedureContainer extends app.model.ModelNode2 {}
