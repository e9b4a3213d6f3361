package app.model;

/**
 * Plugin-side element interface of a table column (TableModel's columns, a report table's
 * "RDRevisionLogColumn" children).
 */
public interface TableColumn extends ModelObject {
}
