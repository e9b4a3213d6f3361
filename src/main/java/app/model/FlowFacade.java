package app.model;

/**
 * Plugin view of an internal transition model element.
 */
public interface FlowFacade extends ModelObject {
}
