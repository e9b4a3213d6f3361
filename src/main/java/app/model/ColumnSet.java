package app.model;

/**
 * The database column nodes an element holds.
 */
public class ColumnSet extends ElementList3 {
	public ColumnSet() {
	}

	public ColumnSet(ElementList3 list) {
		super(list);
	}
}
