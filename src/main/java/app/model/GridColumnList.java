package app.model;

/**
 * The grid column nodes an element holds.
 */
public class GridColumnList extends ElementList3 {
	public GridColumnList() {
	}

	public GridColumnList(ElementList3 list) {
		super(list);
	}
}
