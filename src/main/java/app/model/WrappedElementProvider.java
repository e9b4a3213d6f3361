package app.model;

/**
 * Plugin-side interface of a communication reverse message on a diagram (ElementWrapper9).
 */
public interface WrappedElementProvider {
}
