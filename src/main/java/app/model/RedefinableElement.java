package app.model;

/**
 * Plugin-side element interface.
 */
public interface RedefinableElement extends ModelObject {
}
