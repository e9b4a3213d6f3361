package app.model;

/**
 * Plugin view of a DecisionPoint model element.
 */
public interface DecisionPointFacade extends ModelObject {
}
