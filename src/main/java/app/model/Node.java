package app.model;

/**
 * Plugin-side interface of a UML node ("Node"; UmlElementFacade2, NodeModelWrapper).
 */
public interface Node extends ModelObject {
}
