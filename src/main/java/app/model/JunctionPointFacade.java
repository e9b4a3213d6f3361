package app.model;

/**
 * Plugin view of a JunctionPoint model element.
 */
public interface JunctionPointFacade extends Attribute3 {
}
