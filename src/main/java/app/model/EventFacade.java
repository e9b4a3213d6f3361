package app.model;

/**
 * Plugin view of an event model element.
 */
public interface EventFacade extends ModelObject {
}
