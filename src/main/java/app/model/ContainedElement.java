package app.model;

/**
 * Plugin-side element interface.
 */
public interface ContainedElement extends ModelObject {
}
