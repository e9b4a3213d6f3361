package app.model;

/**
 * Plugin-side element interface.
 */
public interface TransitLink extends ModelObject {
}
