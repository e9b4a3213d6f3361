package app.model;

/**
 * Whether projects record which elements were added, moved, modified or deleted since loading.
 */
public final class ChangeJournal {
	private static boolean enabled = true;

	private ChangeJournal() {
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean on) {
		enabled = on;
	}
}
