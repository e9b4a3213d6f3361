package app.model;

/**
 * Names for temporary files beside a project file while it is being saved.
 */
public class TempNameGenerator {
	private static int counter;

	public static synchronized String nextName() {
		return "~save" + System.currentTimeMillis() + "_" + (counter++) + ".tmp";
	}
}
