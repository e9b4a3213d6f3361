package app.model;

/**
 * The simulation resource profile nodes an element holds.
 */
public class ResourceProfileList extends ElementList3 {
	public ResourceProfileList() {
	}

	public ResourceProfileList(ElementList3 list) {
		super(list);
	}
}
