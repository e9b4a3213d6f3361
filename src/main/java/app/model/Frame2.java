package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The place of a project's top-level elements that belong to the project itself rather than to its
 * repository (elements of kind 2).
 */
public class Frame2 {
	private final UmlProject project;
	private final List elements = new ArrayList();

	public Frame2(UmlProject project) {
		this.project = project;
	}

	public UmlProject getProject() {
		return project;
	}

	public void register(ModelElement35 element) {
		if (!elements.contains(element)) {
			elements.add(element);
			element.setProjectRef(this);
		}
	}

	public void remove(ModelElement35 element) {
		elements.remove(element);
	}

	public ModelNode2[] getNodes() {
		return (ModelNode2[]) elements.toArray(new ModelNode2[elements.size()]);
	}

	/** The first element of the model type with the name, or null. */
	public ModelNode2 findChild(String modelType, String name) {
		for (Object o : elements) {
			ModelNode2 element = (ModelNode2) o;
			if (element.getModelType().equals(modelType) && name != null && name.equals(element.getName()))
				return element;
		}
		return null;
	}

	/** The registered element with the given element id, or null. */
	public ModelNode2 getNode(String id) {
		for (Object o : elements) {
			ModelNode2 element = (ModelNode2) o;
			if (id != null && id.equals(element.getElementId()))
				return element;
		}
		return null;
	}

	public int indexOf(ModelElement35 element, boolean newFeatures) {
		return elements.indexOf(element);
	}

	public boolean canMoveTo(ModelElement35 element, int newIndex) {
		return elements.contains(element) && newIndex >= 0 && newIndex < elements.size();
	}
}
