package app.model;

/**
 * The grid column nodes an element holds.
 */
public class ColumnsCollection extends ElementList3 {
	public ColumnsCollection() {
	}

	public ColumnsCollection(ElementList3 list) {
		super(list);
	}
}
