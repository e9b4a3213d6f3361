package app.model;

/**
 * The message nodes an element holds.
 */
public class MessageList extends ElementList3 {
	public MessageList() {
	}

	public MessageList(ElementList3 list) {
		super(list);
	}
}
