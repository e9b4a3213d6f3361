package app.model;

/**
 * Whether diagram elements log their attach and refresh steps to their project. It is switched
 * on by starting the program with -Dapp.diagnostics=true.
 */
public final class Diagnostics {

	private static final boolean ENABLED = Boolean.getBoolean("app.diagnostics");

	private Diagnostics() {
	}

	public static boolean isEnabled() {
		return ENABLED;
	}
}
