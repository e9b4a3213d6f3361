package app.model;

/**
 * Plugin-side interface of an actor on a diagram (ActorElementWrapper).
 */
public interface ActorElementView {
}
