package app.model;

/**
 * Plugin-side interface of a duration constraint shape on an interaction diagram (ElementWrapper36).
 */
public interface DurationConstraint {
}
