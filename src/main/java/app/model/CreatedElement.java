package app.model;

/**
 * Plugin-side element interface.
 */
public interface CreatedElement extends ModelObject {
}
