package app.model;

/**
 * Plugin-side element interface.
 */
public interface Separator extends ModelObject {
}
