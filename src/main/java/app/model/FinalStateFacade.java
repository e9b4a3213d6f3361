package app.model;

/**
 * Plugin view of a FinalState model element.
 */
public interface FinalStateFacade extends ModelObject {
}
