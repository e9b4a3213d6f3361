package app.model;

/**
 * The shape of a stored procedure's result set ("ProcedureResultSet"): a table shape of its
 * columns.
 */
public class ProcedureResultSetElement extends ColumnDiagramElement {

	public ProcedureResultSetElement() {
		setName(ModelElementTypes.procedureResultSet);
	}
}
