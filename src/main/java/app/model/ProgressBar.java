package app.model;

/**
 * Plugin-side element interface.
 */
public interface ProgressBar extends ModelObject {
}
