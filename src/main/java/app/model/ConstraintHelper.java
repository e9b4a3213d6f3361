package app.model;

/**
 * The helper a database column keeps for its constraints. What its checks do is not recorded in
 * this code base: it passes values through unchanged and only remembers whether it is enabled.
 */
class ConstraintHelper {
	private boolean enabled;

	ConstraintHelper(DBColumnElement column) {
	}

	boolean apply(boolean value) {
		return value;
	}

	/** Nothing records what the helper watches in the tracker, so nothing is attached. */
	void attach(ChangeTracker tracker) {
	}

	void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	boolean isEnabled() {
		return enabled;
	}
}
