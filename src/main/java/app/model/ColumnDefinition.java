package app.model;

/**
 * Plugin-side element interface.
 */
public interface ColumnDefinition extends ModelObject {
}
