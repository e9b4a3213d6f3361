package app.model;

/**
 * The plugin side of a package that owns report document containers.
 */
public interface PackageOwner extends ModelObject {
}
