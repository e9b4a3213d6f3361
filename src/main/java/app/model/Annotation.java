package app.model;

/**
 * Plugin-side element interface.
 */
public interface Annotation extends ModelObject {
}
