package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmLastModified extends ModelObject {
}
