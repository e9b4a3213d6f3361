package app.model;

/**
 * Plugin-side element interface.
 */
public interface ProcessProperty extends ModelObject {
}
