package app.model;

/**
 * Plugin-side interface of a mind map node on a diagram (BooleanPropertyWrapper).
 */
public interface Toggleable {
}
