package app.model;

/**
 * Plugin-side element interface.
 */
public interface UnionWrapper extends ModelObject {
}
