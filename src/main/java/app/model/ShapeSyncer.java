package app.model;

/**
 * Brings an existing diagram element of the merge target in line with the same element of the
 * source.
 */
public class ShapeSyncer {
	private static final ShapeSyncer INSTANCE = new ShapeSyncer();

	public static ShapeSyncer getInstance() {
		return INSTANCE;
	}

	/**
	 * What a sync copies from the source element is not recorded in this code base; it leaves the
	 * target element as it is.
	 */
	public void sync(DiagramElement2 target, DiagramElement2 source, SyncContext context, ProjectMerger merger) {
	}
}
