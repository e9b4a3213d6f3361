package app.model;

/**
 * Plugin-side element interface.
 */
public interface ModelPackage extends ModelObject {
}
