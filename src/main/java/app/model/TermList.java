package app.model;

/**
 * The term nodes an element holds.
 */
public class TermList extends ElementList3 {
	public TermList() {
	}

	public TermList(ElementList3 list) {
		super(list);
	}
}
