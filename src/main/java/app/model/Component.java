package app.model;

/**
 * Plugin-side interface of a UML component ("Component" children of a node or component).
 */
public interface Component extends ModelObject {
}
