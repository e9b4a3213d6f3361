package app.model;

/**
 * The input set nodes an element holds.
 */
public class InputSetList extends ElementList3 {
	public InputSetList() {
	}

	public InputSetList(ElementList3 list) {
		super(list);
	}
}
