package app.model;

/**
 * Plugin-side element interface.
 */
public interface MessageItem extends ModelObject {
}
