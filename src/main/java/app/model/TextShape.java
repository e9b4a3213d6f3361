package app.model;

/**
 * Facet of a diagram element that shows text.
 */
public interface TextShape {
}
