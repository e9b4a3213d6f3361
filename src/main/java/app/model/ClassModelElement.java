package app.model;

/**
 * Plugin-side interface of a class ("Class"; ComponentFacade2).
 */
public interface ClassModelElement extends ModelObject {
}
