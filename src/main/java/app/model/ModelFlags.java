package app.model;

/**
 * Flags shared by all model elements.
 */
public class ModelFlags {
	/** Whether elements are available; false until it is set. */
	public static boolean available;

	private ModelFlags() {
	}
}
