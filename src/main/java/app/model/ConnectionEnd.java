package app.model;

/**
 * Plugin-side element interface.
 */
public interface ConnectionEnd extends ModelObject {
}
