package app.model;

/**
 * Plugin view of an XSDExtension model element.
 */
public interface ExtensionWrapper extends ModelObject {
}
