package app.model;

/**
 * The gate nodes an element holds.
 */
public class GateList extends ElementList3 {
	public GateList() {
	}

	public GateList(ElementList3 list) {
		super(list);
	}
}
