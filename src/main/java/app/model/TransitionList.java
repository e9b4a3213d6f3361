package app.model;

/**
 * The transition nodes an element holds.
 */
public class TransitionList extends ElementList3 {
	public TransitionList() {
	}

	public TransitionList(ElementList3 list) {
		super(list);
	}
}
