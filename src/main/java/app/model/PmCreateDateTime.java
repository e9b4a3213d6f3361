package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmCreateDateTime extends ModelObject {
}
