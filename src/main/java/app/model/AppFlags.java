package app.model;

/**
 * The program's global switches for diagram behaviour; like FeatureFlags, each is off until set.
 */
public class AppFlags {
	public static boolean nodeDeletable;

	private AppFlags() {
	}
}
