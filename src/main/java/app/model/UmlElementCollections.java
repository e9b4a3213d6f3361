package app.model;

/**
 * Plugin view of a ConcurrentState model element.
 */
public interface UmlElementCollections extends ModelObject {
}
