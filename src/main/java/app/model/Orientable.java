package app.model;

/**
 * Contract for elements that can be oriented.
 * 
 */
public interface Orientable extends ElementContract {
	/**
	 * Orientation key.
	 */
	String ORIENTATION_KEY = "orientation"; // NOI18N

	/**
	 * Set element orientation.
	 */
	void setOrientation(int orientation);

	/**
	 * Get element orientation.
	 */
	int getOrientation();
}
