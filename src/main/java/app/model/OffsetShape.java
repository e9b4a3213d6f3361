package app.model;

/**
 * A shape whose stored position (its ShapeState) is kept apart from its offset.
 */
public interface OffsetShape {
	ShapeState getShapeState();

	int getOffsetX();

	int getOffsetY();
}
