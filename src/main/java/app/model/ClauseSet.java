package app.model;

/**
 * The clause nodes an element holds.
 */
public class ClauseSet extends ElementList3 {
	public ClauseSet() {
	}

	public ClauseSet(ElementList3 list) {
		super(list);
	}
}
