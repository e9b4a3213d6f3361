package app.model;

/**
 * Plugin-side interface of an interaction lifeline ("InteractionLifeLine" children).
 */
public interface InteractionLifeLine extends ModelObject {
}
