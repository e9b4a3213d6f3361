package app.model;

/**
 * Base of the states (StateImpl).
 */
public abstract class StateBase {
}
