package app.model;

/**
 * Plugin-side element interface.
 */
public interface OwnerElement extends ModelObject {
}
