package app.model;

/**
 * Plugin-side interface of a lifeline state condition ("StateCondition" children).
 */
public interface StateConditionWrapper extends ModelObject {
}
