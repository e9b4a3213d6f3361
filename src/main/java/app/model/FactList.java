package app.model;

/**
 * The fact nodes an element holds.
 */
public class FactList extends ElementList3 {
	public FactList() {
	}

	public FactList(ElementList3 list) {
		super(list);
	}
}
