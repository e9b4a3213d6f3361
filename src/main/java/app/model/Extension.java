package app.model;

/**
 * Plugin-side interface of an extension ("Extension" children; ElementProxy2).
 */
public interface Extension extends ModelObject {
}
