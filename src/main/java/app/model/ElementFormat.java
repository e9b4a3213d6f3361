package app.model;

/**
 * Plugin-side element interface.
 */
public interface ElementFormat extends ModelObject {
}
