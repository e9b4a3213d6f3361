package app.model;

/**
 * Plugin-side element interface of a table row (TableModel's rows, a report table's
 * "RDRevisionLogRow" children).
 */
public interface TableRow extends ModelObject {
}
