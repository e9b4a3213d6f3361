package app.model;

/**
 * Whether references to elements of linked projects are resolved; ReferenceResolver forces it on
 * while it rewrites references and restores the previous mode afterwards.
 */
public final class ResolveMode {
	private static boolean enabled;

	private ResolveMode() {
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean on) {
		enabled = on;
	}
}
