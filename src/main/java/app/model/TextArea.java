package app.model;

/**
 * Plugin-side element interface.
 */
public interface TextArea extends ModelObject {
}
