package app.model;

/**
 * Plugin view of an activity action model element.
 */
public interface ActivityAction extends ModelObject {
}
