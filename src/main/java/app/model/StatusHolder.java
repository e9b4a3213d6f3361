package app.model;

/**
 * Plugin-side element interface.
 */
public interface StatusHolder extends ModelObject {
}
