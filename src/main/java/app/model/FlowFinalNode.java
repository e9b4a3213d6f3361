package app.model;

/**
 * Plugin view of a flow final node model element.
 */
public interface FlowFinalNode extends ModelObject {
}
