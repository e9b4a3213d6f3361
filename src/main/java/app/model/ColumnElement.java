package app.model;

/**
 * Plugin-side element interface.
 */
public interface ColumnElement extends ModelObject {
}
