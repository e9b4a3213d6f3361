package app.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The model repository of one project. It holds the project's elements by id, and records which
 * of them changed since the last save. An element reports to it through commitChange.
 */
public class ChangeTracker {
	private final UmlProject project;
	private final Map elements = new HashMap();
	private final Set modified = new LinkedHashSet();

	public ChangeTracker(UmlProject project) {
		this.project = project;
	}

	public UmlProject getProject() {
		return project;
	}

	public void register(ModelNode2 element) {
		if (element != null)
			elements.put(element.getElementId(), element);
	}

	/**
	 * Registers the element and, when recursive, its children.
	 */
	public void track(ModelNode2 element, boolean recursive) {
		register(element);
		if (recursive && element != null) {
			ModelNode2[] children = element.getChildren();
			int count = children == null ? 0 : children.length;
			for (int i = 0; i < count; i++)
				track(children[i], true);
		}
	}

	public void unregister(ModelNode2 element, boolean recursive) {
		if (element == null)
			return;
		if (elements.get(element.getElementId()) == element)
			elements.remove(element.getElementId());
		modified.remove(element);
		if (recursive) {
			ModelNode2[] children = element.getChildren();
			int count = children == null ? 0 : children.length;
			for (int i = 0; i < count; i++)
				unregister(children[i], true);
		}
	}

	public boolean owns(ModelNode2 element) {
		return element != null && elements.get(element.getElementId()) == element;
	}

	/**
	 * True when another element of the same model type already has the name.
	 */
	public boolean isNameTaken(ModelNode2 element, String modelType, String name) {
		Iterator iter = elements.values().iterator();
		while (iter.hasNext()) {
			ModelNode2 other = (ModelNode2) iter.next();
			if (other != element && name != null && name.equals(other.getName())
					&& modelType != null && modelType.equals(other.getModelType2()))
				return true;
		}
		return false;
	}

	public void markModified(ModelNode2 element) {
		if (element != null)
			modified.add(element);
	}

	public void elementChanged(ModelNode2 element) {
		markModified(element);
	}
}
