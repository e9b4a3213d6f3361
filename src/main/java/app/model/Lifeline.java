package app.model;

/**
 * Plugin-side interface of an attribute's ORM detail (NodeWrapper).
 */
public interface Lifeline extends ModelObject {
}
