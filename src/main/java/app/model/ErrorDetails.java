package app.model;

/**
 * Plugin-side element interface.
 */
public interface ErrorDetails extends ModelObject {
}
