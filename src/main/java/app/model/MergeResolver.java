package app.model;

import java.util.Hashtable;

/**
 * Finds, during a project merge, the target element that stands for a source element, and copies
 * property values so that element values point at those target elements. It reads the merge's
 * own tables, so it sees every element as soon as a merge step registers it.
 */
public class MergeResolver {
	/** id -> target project-level element */
	private final Hashtable targetModelElements;
	/** id -> target local element */
	private final Hashtable targetLocalElements;
	/** source nodes already moved into the target */
	private final Hashtable replacedByMergedElements;

	public MergeResolver(ChangeTracker targetTracker, Frame2 targetNames, Hashtable targetModelElements, Hashtable targetLocalElements, Hashtable relationBindings, ProjectMerger merger, Hashtable replacedByMergedElements, UmlProject targetProject, UmlProject sourceProject, String[] removedElementIds, ChangeTracker sourceTracker, Hashtable attachmentTargets, Hashtable targetDiagrams) {
		this.targetModelElements = targetModelElements;
		this.targetLocalElements = targetLocalElements;
		this.replacedByMergedElements = replacedByMergedElements;
	}

	/**
	 * The target element with the source element's id, or the source element itself when it was
	 * moved into the target; null when the target has neither.
	 */
	public ModelNode2 findReplacement(ModelNode2 source) {
		if (source == null)
			return null;
		Object found = targetModelElements.get(source.getElementId());
		if (!(found instanceof ModelNode2))
			found = targetLocalElements.get(source.getElementId());
		if (found instanceof ModelNode2)
			return (ModelNode2) found;
		return replacedByMergedElements.containsKey(source) ? source : null;
	}

	/**
	 * Gives dest the value of source; an element value is replaced by its target element, else by
	 * the copy this pass made of it.
	 */
	public void copyProperty(PropertyDescriptor dest, PropertyDescriptor source, CopyContext copyContext) {
		Object value = source.getValue();
		if (value instanceof ModelNode2) {
			ModelNode2 replacement = findReplacement((ModelNode2) value);
			Object copy = copyContext.findCopy(((ModelNode2) value).getElementId());
			if (replacement != null)
				value = replacement;
			else if (copy != null)
				value = copy;
		}
		dest.setValue(value);
	}

	/**
	 * Lets the element stand for itself in the target from now on: among the project-level
	 * elements when projectLevel, else among the local ones.
	 */
	public void register(ModelNode2 node, boolean projectLevel) {
		(projectLevel ? targetModelElements : targetLocalElements).put(node.getElementId(), node);
	}
}
