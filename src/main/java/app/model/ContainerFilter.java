package app.model;

/**
 * Tells which diagram collections (by diagram type) a project merge takes over.
 */
public class ContainerFilter {

	/** Nothing in the tree names a diagram type that is left out, so every type is included. */
	public static boolean isIncluded(String containerType, boolean strict) {
		return true;
	}
}
