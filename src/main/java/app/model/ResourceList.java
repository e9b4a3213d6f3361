package app.model;

/**
 * The simulation resource nodes an element holds.
 */
public class ResourceList extends ElementList3 {
	public ResourceList() {
	}

	public ResourceList(ElementList3 list) {
		super(list);
	}
}
