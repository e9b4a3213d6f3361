package app.model;

/**
 * The data field nodes an element holds.
 */
public class DataFieldList extends ElementList3 {
	public DataFieldList() {
	}

	public DataFieldList(ElementList3 list) {
		super(list);
	}
}
