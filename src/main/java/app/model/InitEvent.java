package app.model;

/**
 * The event an Initializer is told of when initialization is due.
 */
public class InitEvent {
}
