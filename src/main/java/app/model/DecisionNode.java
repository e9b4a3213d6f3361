package app.model;

/**
 * Plugin view of a decision node model element.
 */
public interface DecisionNode extends ModelObject {
}
