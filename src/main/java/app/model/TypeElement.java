package app.model;

/**
 * Plugin-side element interface of an event that triggers an action.
 */
public interface TypeElement extends ModelObject {
}
