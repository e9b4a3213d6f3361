package app.model;

/**
 * The stereotypes applied to an element. The element only refers to them; they are owned
 * elsewhere in the project.
 */
public abstract class StereotypeList extends ElementList3 {
	public StereotypeList() {
	}

	public StereotypeList(ElementList3 list) {
		super(list);
	}

	public boolean containsName(String name) {
		return getByName(name) != null;
	}
}
