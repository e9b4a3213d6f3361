package app.model;

/**
 * Plugin-side interface of a state machine final state ("FinalState2" children of a region).
 */
public interface FinalStateElement extends ModelObject {
}
