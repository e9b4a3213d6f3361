package app.model;

/**
 * The data object state nodes an element holds.
 */
public class StateList extends ElementList3 {
	public StateList() {
	}

	public StateList(ElementList3 list) {
		super(list);
	}
}
