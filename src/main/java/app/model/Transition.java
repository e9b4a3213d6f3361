package app.model;

/**
 * Plugin-side element interface.
 */
public interface Transition extends ModelObject {
}
