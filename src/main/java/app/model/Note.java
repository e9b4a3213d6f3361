package app.model;

/**
 * Plugin view of a note model element.
 */
public interface Note extends ModelObject {
}
