package v;

/** A model element of type ProcedureResultSet. */
public interface IProcedureResultSet extends app.model.ModelNode2 {}
