package app.model;

/**
 * Plugin view of a DynamicPoint model element.
 */
public interface DynamicPointFacade extends ModelObject {
}
