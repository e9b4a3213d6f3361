package app.model;

/**
 * Plugin-side element interface.
 */
public interface TabbedHeader extends ModelObject {
}
