package app.model;

/**
 * The internal transition nodes an element holds.
 */
public class InternalTransitionList extends ElementList3 {
	public InternalTransitionList() {
	}

	public InternalTransitionList(ElementList3 list) {
		super(list);
	}
}
