/*
 * Presentation properties that hold an integer angle under the "angle" key.
 */
package app.model;

public interface AngleProperties extends ElementPresentationProperties{
	public static final String ANGLE_KEY = "angle";
	public void setAngle(int newAngle);
	public int getAngle();
}
