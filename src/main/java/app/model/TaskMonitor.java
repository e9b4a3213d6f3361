package app.model;

/**
 * The state of a running diagram load that its readers check between steps.
 */
public class TaskMonitor {

	/**
	 * Whether the load was cancelled. Nothing in the tree cancels a diagram load yet, so false.
	 */
	public boolean isCancelled() {
		return false;
	}
}
