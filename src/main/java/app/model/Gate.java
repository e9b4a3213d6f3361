package app.model;

/**
 * Plugin-side element interface.
 */
public interface Gate extends ModelObject {
}
