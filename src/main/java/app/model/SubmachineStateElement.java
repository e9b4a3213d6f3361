package app.model;

/**
 * Plugin-side interface of a submachine state ("SubmachineState2"; StateMachineWrapper).
 */
public interface SubmachineStateElement extends ModelObject {
}
