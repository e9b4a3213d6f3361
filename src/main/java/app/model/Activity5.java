package app.model;

/**
 * Plugin-side interface of an attribute's XML schema detail (NodeWrapper).
 */
public interface Activity5 extends ModelObject {
}
