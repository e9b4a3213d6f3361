package app.model;

/**
 * Plugin view of a FinalState model element.
 */
public interface FinalState extends ModelObject {
}
