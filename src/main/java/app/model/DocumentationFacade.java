package app.model;

/**
 * Plugin view of a documentation model element.
 */
public interface DocumentationFacade extends ModelObject {
}
