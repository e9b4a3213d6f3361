package app.model;

/**
 * The table nodes an element holds.
 */
public class TableList extends ElementList3 {
	public TableList() {
	}

	public TableList(ElementList3 list) {
		super(list);
	}
}
