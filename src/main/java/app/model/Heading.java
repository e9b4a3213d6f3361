package app.model;

/**
 * Plugin-side element interface.
 */
public interface Heading extends ModelObject {
}
