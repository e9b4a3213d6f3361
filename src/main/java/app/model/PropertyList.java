package app.model;

/**
 * The process property nodes an element holds.
 */
public class PropertyList extends ElementList3 {
	public PropertyList() {
	}

	public PropertyList(ElementList3 list) {
		super(list);
	}
}
