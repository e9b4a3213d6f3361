package app.model;

/**
 * Plugin-side interface of a shape on a diagram (ModelObjectWrapper).
 */
public interface ModelObjectProperties {
}
