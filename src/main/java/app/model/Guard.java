package app.model;

/**
 * Plugin-side interface of an attribute's ActionScript code detail (NodeWrapper).
 */
public interface Guard extends ModelObject {
}
