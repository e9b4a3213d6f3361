package app.model;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

/**
 * A delete started by the user. Besides the elements handled it keeps the answer "to all" given
 * about deleting sub diagrams, so later elements are not asked again.
 */
public class DeleteSession implements ChangeListener3 {
	private final Set elements = new HashSet();
	private Component component;
	private Boolean deleteSubdiagrams;

	public void attachTo(Component component) {
		this.component = component;
	}

	public Component getComponent() {
		return component;
	}

	public void add(ModelNode2 element) {
		elements.add(element);
	}

	public boolean contains(Object element) {
		return elements.contains(element);
	}

	public Boolean getDeleteSubdiagrams() {
		return deleteSubdiagrams;
	}

	public void setDeleteSubdiagrams(Boolean deleteSubdiagrams) {
		this.deleteSubdiagrams = deleteSubdiagrams;
	}
}
