package app.model;

/**
 * Plugin-side element interface.
 */
public interface Classifier2 extends ModelObject {
}
