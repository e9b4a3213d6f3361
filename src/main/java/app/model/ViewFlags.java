package app.model;

/**
 * Application-wide switches of the diagram views.
 */
public class ViewFlags {
	/** Whether the views that ask it may be deleted. */
	public static boolean deletable = true;
}
