package app.model;

/**
 * Plugin-side interface of a collaboration occurrence on a diagram (ElementWrapper39).
 */
public interface WrapperMarker {
}
