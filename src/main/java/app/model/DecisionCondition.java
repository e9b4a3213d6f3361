package app.model;

/**
 * Plugin view of a DTCondition model element.
 */
public interface DecisionCondition extends ModelObject {
}
