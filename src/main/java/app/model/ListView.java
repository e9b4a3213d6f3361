package app.model;

/**
 * Plugin-side element interface.
 */
public interface ListView extends ModelObject {
}
