package app.model;

/**
 * Plugin-side element interface.
 */
public interface ListTypeWrapper extends ModelObject {
}
