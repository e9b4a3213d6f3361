package app.model;

/**
 * The operation nodes an element holds.
 */
public class OperationList extends ElementList3 {
	public OperationList() {
	}

	public OperationList(ElementList3 list) {
		super(list);
	}
}
