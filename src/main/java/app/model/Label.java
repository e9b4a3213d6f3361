package app.model;

/**
 * Plugin-side element interface.
 */
public interface Label extends ModelObject {
}
