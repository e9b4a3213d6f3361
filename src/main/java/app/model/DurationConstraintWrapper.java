package app.model;

/**
 * Plugin-side interface of a lifeline duration constraint ("DurationConstraint" children).
 */
public interface DurationConstraintWrapper extends ModelObject {
}
