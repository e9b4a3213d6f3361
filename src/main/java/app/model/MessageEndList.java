package app.model;

/**
 * The message end nodes an element holds.
 */
public class MessageEndList extends ElementList3 {
	public MessageEndList() {
	}

	public MessageEndList(ElementList3 list) {
		super(list);
	}
}
