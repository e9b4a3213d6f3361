package app.model;

/**
 * The user's working session as far as editing rights go: view-only, and restricted.
 */
public class Session {
	private static final Session instance = new Session();

	public static Session getInstance() {
		return instance;
	}

	/** A session is view-only when it may not write to its repository. */
	public boolean isViewOnly() {
		return !UserSession.getInstance().isWritable();
	}

	public boolean isRestricted() {
		return Environment.isRestricted();
	}

	/** Nothing in this code base pauses a restriction: a restricted session's restriction is always in force. */
	public boolean isRestrictionActive() {
		return isRestricted();
	}
}
