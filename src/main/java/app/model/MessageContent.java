package app.model;

/**
 * Plugin-side element interface.
 */
public interface MessageContent extends ModelObject {
}
