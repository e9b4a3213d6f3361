package app.model;

/**
 * Plugin-side interface of a state machine junction ("Junction" children of a region).
 */
public interface JunctionElement extends ModelObject {
}
