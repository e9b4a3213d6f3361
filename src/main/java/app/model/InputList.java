package app.model;

/**
 * The simulation input nodes an element holds.
 */
public class InputList extends ElementList3 {
	public InputList() {
	}

	public InputList(ElementList3 list) {
		super(list);
	}
}
