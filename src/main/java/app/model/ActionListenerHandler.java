package app.model;

/**
 * Plugin-side element interface.
 */
public interface ActionListenerHandler extends ModelObject {
}
