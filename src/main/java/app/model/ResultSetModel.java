package app.model;

/**
 * The "ProcedureResultSet" element of a stored procedure (ProcedureResultSetMeta registers it):
 * a result set whose properties all come from AbstractResultSet.
 */
public class ResultSetModel extends AbstractResultSet implements v.IProcedureResultSet {
  public ResultSetModel(ElementType type) {
    super(type);
  }
}
