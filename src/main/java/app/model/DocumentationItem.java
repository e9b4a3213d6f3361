package app.model;

/**
 * Plugin-side element interface.
 */
public interface DocumentationItem extends ModelObject {
}
