package app.model;

/**
 * Plugin view of a model element that carries stereotypes.
 */
public interface StereotypedElement extends ModelObject {
}
