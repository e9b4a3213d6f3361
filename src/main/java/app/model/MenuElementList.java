package app.model;

/**
 * The menu nodes an element holds.
 */
public class MenuElementList extends ElementList3 {
	public MenuElementList() {
	}

	public MenuElementList(ElementList3 list) {
		super(list);
	}
}
