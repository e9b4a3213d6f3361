package app.model;

/**
 * Plugin view of an activity edge connector model element.
 */
public interface ActivityEdgeConnector extends ModelObject {
}
