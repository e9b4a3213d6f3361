package app.model;

/**
 * Plugin-side element interface.
 */
public interface Classifier3 extends ModelObject {
}
