package app.model;

/**
 * Plugin-side element interface.
 */
public interface Table extends ModelObject {
}
