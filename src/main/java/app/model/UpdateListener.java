package app.model;

/**
 * Told by WorkspaceHelper.runVpUpdate once the updater has been started.
 */
public interface UpdateListener {
	void updateLaunched();
}
