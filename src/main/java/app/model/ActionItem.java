package app.model;

/**
 * Plugin-side element interface.
 */
public interface ActionItem extends ModelObject {
}
