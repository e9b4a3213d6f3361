package app.model;

/**
 * Plugin-side element interface.
 */
public interface ModelElementMetadata extends ModelObject {
}
