package app.model;

/**
 * Plugin-side interface of an SE hexagon shape on a diagram (ElementWrapper5).
 */
public interface SEHexagon {
}
