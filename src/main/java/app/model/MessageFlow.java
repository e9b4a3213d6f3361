package app.model;

/**
 * Plugin-side element interface.
 */
public interface MessageFlow extends ModelObject {
}
