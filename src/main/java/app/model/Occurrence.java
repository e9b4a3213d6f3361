package app.model;

/**
 * Plugin-side element interface.
 */
public interface Occurrence extends ModelObject {
}
