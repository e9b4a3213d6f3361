package app.model;

/**
 * Plugin view of a data store node model element.
 */
public interface DataStoreNode extends ModelObject {
}
