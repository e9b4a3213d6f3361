package app.model;

/**
 * The column nodes an element holds.
 */
public class ColumnList extends ElementList3 {
	public ColumnList() {
	}

	public ColumnList(ElementList3 list) {
		super(list);
	}
}
