package app.model;

/**
 * Plugin-side interface of a shape on a diagram (ModelElementWrapper).
 */
public interface WrappedShapeView {
}
