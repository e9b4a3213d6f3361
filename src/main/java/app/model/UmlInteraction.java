package app.model;

/**
 * Plugin-side interface of an interaction ("Interaction" children).
 */
public interface UmlInteraction extends ModelObject {
}
