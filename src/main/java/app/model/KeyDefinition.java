package app.model;

/**
 * Plugin-side element interface.
 */
public interface KeyDefinition extends ModelObject {
}
