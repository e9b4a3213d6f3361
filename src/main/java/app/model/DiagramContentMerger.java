package app.model;

/**
 * Merges the content of a diagram from a merged project into the target project's diagram of the
 * same id.
 */
public class DiagramContentMerger {

	private static final DiagramContentMerger instance = new DiagramContentMerger();

	public static DiagramContentMerger getInstance() {
		return instance;
	}

	/** Nothing in the tree says how two diagrams' shapes are combined, so the target diagram is left as it is. */
	public void mergeInto(DiagramElement4 target, DiagramElement4 source, TrashNames trashNames) {
	}
}
