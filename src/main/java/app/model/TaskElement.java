package app.model;

/**
 * Plugin-side element interface.
 */
public interface TaskElement extends ModelObject {
}
