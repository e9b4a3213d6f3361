package app.model;

/**
 * Brings an element of the merge target in line with the element of the same id and class from
 * the project being merged in.
 */
public interface ObjectMerger {

	void merge(DiagramElement2 mergedElement, DiagramElement2 element, SyncContext context, ProjectMerger merger);
}
