package app.model;

/**
 * The reference nodes an element holds.
 */
public class ReferenceList extends ElementList3 {
	public ReferenceList() {
	}

	public ReferenceList(ElementList3 list) {
		super(list);
	}
}
