package app.model;

/**
 * The mode the application runs in: batch work (imports, scripts) and loading skip the
 * interactive checks and prompts; name checking and teamwork can be switched on and off.
 */
public final class Environment {
	private static boolean batchMode = false;
	private static boolean loading = false;
	private static boolean nameCheckEnabled = true;
	private static boolean teamworkEnabled = false;
	private static boolean remote = false;
	private static final ChangeRegistry changeRegistry = new ChangeRegistry();

	private Environment() {
	}

	public static boolean isBatchMode() {
		return batchMode;
	}

	public static void setBatchMode(boolean on) {
		batchMode = on;
	}

	public static boolean isLoading() {
		return loading;
	}

	public static void setLoading(boolean on) {
		loading = on;
	}

	public static boolean isNameCheckEnabled() {
		return nameCheckEnabled;
	}

	public static void setNameCheckEnabled(boolean on) {
		nameCheckEnabled = on;
	}

	public static boolean isTeamworkEnabled() {
		return teamworkEnabled;
	}


	/**
	 * Whether the program works for a remote client, with no user at this screen.
	 */
	public static boolean isRemote() {
		return remote;
	}

	/** Whether the application runs in legacy mode; nothing in the tree sets it, so it reads false. */
	public static boolean isLegacyMode() {
		return false;
	}

	/** Whether the program runs on a local, unshared project; nothing in the tree sets it, so it reads false. */
	public static boolean isLocal() {
		return false;
	}

	/** Whether the program edits a template project; nothing in the tree sets it, so it reads false. */
	public static boolean isTemplateMode() {
		return false;
	}

	/** Whether the program runs as a server; nothing in the tree sets it, so it reads false. */
	public static boolean isServerMode() {
		return false;
	}

	/** Whether an import is running; nothing in the tree sets it, so it reads false. */
	public static boolean isImporting() {
		return false;
	}

	/** Whether tagged-value clean-up is suppressed; nothing in the tree sets it, so it reads false. */
	public static boolean isSuppressed() {
		return false;
	}

	/** Whether the program runs restricted; nothing in the tree sets it, so it reads false. */
	public static boolean isRestricted() {
		return false;
	}

	/** Whether model changes are being tracked for a team server; nothing in the tree sets it, so it reads false. */
	public static boolean isTracking() {
		return false;
	}

	/** Whether the program runs embedded in another; nothing in the tree sets it, so it reads false. */
	public static boolean isEmbedded() {
		return false;
	}

	public static ChangeRegistry getChangeRegistry() {
		return changeRegistry;
	}
}
