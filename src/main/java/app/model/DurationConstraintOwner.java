package app.model;

/**
 * A shape that may carry a duration constraint; with create false it answers null when it has none.
 */
public interface DurationConstraintOwner {
	ElementSource getDurationConstraint(boolean create);
}
