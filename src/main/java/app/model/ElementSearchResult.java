package app.model;

/**
 * Plugin-side element interface.
 */
public interface ElementSearchResult extends ModelObject {
}
