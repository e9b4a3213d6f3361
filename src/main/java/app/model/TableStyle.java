package app.model;

/**
 * Plugin-side element interface of a table style (TableModel's styles).
 */
public interface TableStyle extends ModelObject {
}
