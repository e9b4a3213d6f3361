package app.model;

/**
 * The message part nodes an element holds.
 */
public class PartList extends ElementList3 {
	public PartList() {
	}

	public PartList(ElementList3 list) {
		super(list);
	}
}
