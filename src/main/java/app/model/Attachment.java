package app.model;

/**
 * Plugin-side element interface.
 */
public interface Attachment extends ModelObject {
}
