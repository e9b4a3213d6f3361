package app.model;

/**
 * Plugin-side element interface.
 */
public interface FeatureRef extends ModelObject {
}
