package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmVersionValue extends ModelObject {
}
