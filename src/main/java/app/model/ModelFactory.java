package app.model;

/**
 * Base of the plugin-side factories that create and find model elements (ModelElementFactory).
 */
public interface ModelFactory {
}
