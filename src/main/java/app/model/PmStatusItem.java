package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmStatusItem extends ModelObject {
}
