package app.model;

import java.util.ArrayList;

/**
 * The diagram categories in the order they were registered.
 */
public class CategoryRegistry {

	private final ArrayList categories = new ArrayList();

	public void add(DiagramCategory category) {
		categories.add(category);
	}

	public void remove(DiagramCategory category) {
		categories.remove(category);
	}

	public DiagramCategory[] getAll() {
		return (DiagramCategory[]) categories.toArray(new DiagramCategory[categories.size()]);
	}
}
