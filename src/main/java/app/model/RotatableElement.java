package app.model;

/**
 * A shape that can be drawn turned by an angle.
 */
public interface RotatableElement {
	void setAngle(int angle);

	int getAngle();
}
