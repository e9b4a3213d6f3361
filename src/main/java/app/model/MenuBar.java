package app.model;

/**
 * Plugin-side element interface.
 */
public interface MenuBar extends ModelObject {
}
