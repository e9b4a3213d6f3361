package app.model;

/**
 * Plugin-side interface of a state machine ("StateMachine" children).
 */
public interface UmlStateMachine extends ModelObject {
}
