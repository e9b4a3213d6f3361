package app.model;

/**
 * The bookmark nodes an element holds.
 */
public class BookmarkList extends ElementList3 {
	public BookmarkList() {
	}

	public BookmarkList(ElementList3 list) {
		super(list);
	}
}
