package app.model;

/**
 * Plugin-side interface of the element kind UmlModelElementWrapper wraps (ProjectEvent).
 */
public interface UmlElementMetadata extends ModelObject {
}
