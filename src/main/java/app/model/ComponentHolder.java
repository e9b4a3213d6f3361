package app.model;

/**
 * Plugin-side element interface.
 */
public interface ComponentHolder extends ModelObject {
}
