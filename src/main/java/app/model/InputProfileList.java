package app.model;

/**
 * The simulation input profile nodes an element holds.
 */
public class InputProfileList extends ElementList3 {
	public InputProfileList() {
	}

	public InputProfileList(ElementList3 list) {
		super(list);
	}
}
