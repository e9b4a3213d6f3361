package app.model;

/**
 * Plugin-side element interface.
 */
public interface IterationElement extends ModelObject {
}
