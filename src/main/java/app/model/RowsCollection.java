package app.model;

/**
 * The grid row nodes an element holds.
 */
public class RowsCollection extends ElementList3 {
	public RowsCollection() {
	}

	public RowsCollection(ElementList3 list) {
		super(list);
	}
}
