package app.model;

/**
 * Plugin-side element interface.
 */
public interface ProjectRef extends ModelObject {
}
