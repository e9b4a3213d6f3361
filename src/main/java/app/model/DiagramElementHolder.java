package app.model;

/**
 * Plugin-side interface of a diagram element wrapper that holds one shape.
 */
public interface DiagramElementHolder {
}
