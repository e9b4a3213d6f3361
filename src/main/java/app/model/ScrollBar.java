package app.model;

/**
 * Plugin-side element interface.
 */
public interface ScrollBar extends ModelObject {
}
