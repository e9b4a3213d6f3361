package app.model;

/**
 * Plugin-side element interface.
 */
public interface Dependency extends Association2 {
}
