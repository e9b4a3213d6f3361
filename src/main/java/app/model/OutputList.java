package app.model;

/**
 * The output element nodes an element holds.
 */
public class OutputList extends ElementList3 {
	public OutputList() {
	}

	public OutputList(ElementList3 list) {
		super(list);
	}
}
