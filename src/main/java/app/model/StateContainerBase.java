package app.model;

/**
 * Base of the state containers that declare no members of their own.
 */
public class StateContainerBase {
}
