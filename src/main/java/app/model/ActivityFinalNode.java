package app.model;

/**
 * Plugin view of an activity final node model element.
 */
public interface ActivityFinalNode extends ModelObject {
}
