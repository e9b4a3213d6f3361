package app.model;

/**
 * The item flow nodes an element holds.
 */
public class ItemFlowList extends ElementList3 {
	public ItemFlowList() {
	}

	public ItemFlowList(ElementList3 list) {
		super(list);
	}
}
