package app.model;

/**
 * Plugin-side interface of an ArchiMate application collaboration on a diagram (SequenceWrapper).
 */
public interface SequenceAccessor {
}
