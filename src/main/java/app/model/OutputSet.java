package app.model;

/**
 * Plugin-side element interface.
 */
public interface OutputSet extends ModelObject {
}
