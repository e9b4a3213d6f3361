package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmAttribute extends ModelObject {
}
