package app.model;

/**
 * Facet of a diagram element that can be drawn as an image.
 */
public interface ImageShape {
}
