package app.model;

/**
 * Plugin-side element interface.
 */
public interface NamespaceElement extends ModelObject {
}
