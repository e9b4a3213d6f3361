package app.model;

/**
 * Plugin-side interface of a wrapper over a shape that keeps the margins of its content.
 */
public interface BoundsObject {
}
