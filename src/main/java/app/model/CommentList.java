package app.model;

/**
 * The comment nodes an element holds.
 */
public class CommentList extends ElementList3 {
	public CommentList() {
	}

	public CommentList(ElementList3 list) {
		super(list);
	}
}
