package app.model;

/**
 * Plugin-side interface of a state machine join ("Join" children of a region).
 */
public interface JoinElement extends ModelObject {
}
