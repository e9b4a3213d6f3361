package app.model;

/**
 * Plugin-side element interface.
 */
public interface Namespace2 extends ModelObject {
}
