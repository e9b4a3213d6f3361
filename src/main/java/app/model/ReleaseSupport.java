package app.model;

/**
 * Releases resources quietly: null is skipped and a failure to close is only logged.
 */
public final class ReleaseSupport {

	private ReleaseSupport() {
	}

	public static void release(AutoCloseable resource) {
		if (resource == null) {
			return;
		}
		try {
			resource.close();
		} catch (Exception e) {
			Logger.warn(e);
		}
	}
}
