package app.model;

/**
 * A port drawn on the border of a diagram element.
 */
public interface Port {
}
