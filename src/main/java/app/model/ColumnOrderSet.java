package app.model;

/**
 * The column order nodes an element holds.
 */
public class ColumnOrderSet extends ElementList3 {
	public ColumnOrderSet() {
	}

	public ColumnOrderSet(ElementList3 list) {
		super(list);
	}
}
