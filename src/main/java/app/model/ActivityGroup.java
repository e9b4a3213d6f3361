package app.model;

/**
 * Plugin view of an activity group model element.
 */
public interface ActivityGroup extends ModelObject {
}
