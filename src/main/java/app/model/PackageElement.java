package app.model;

/**
 * Plugin-side interface of a package ("Package" children).
 */
public interface PackageElement extends ModelObject {
}
