package app.model;

/**
 * Plugin view of an accept event action model element.
 */
public interface AcceptEventAction extends ModelObject {
}
