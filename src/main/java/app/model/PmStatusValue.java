package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmStatusValue extends ModelObject {
}
