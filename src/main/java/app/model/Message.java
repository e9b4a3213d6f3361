package app.model;

/**
 * Plugin-side interface of an attribute's Java code detail (NodeWrapper).
 */
public interface Message extends ModelObject {
}
