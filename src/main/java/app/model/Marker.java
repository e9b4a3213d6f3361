package app.model;

/**
 * Plugin-side marker interface of a shape.
 */
public interface Marker extends MarkerBase {
}
