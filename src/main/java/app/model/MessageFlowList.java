package app.model;

/**
 * The message flow nodes an element holds.
 */
public class MessageFlowList extends ElementList3 {
	public MessageFlowList() {
	}

	public MessageFlowList(ElementList3 list) {
		super(list);
	}
}
