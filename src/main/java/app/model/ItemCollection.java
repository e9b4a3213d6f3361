package app.model;

/**
 * The partner link type nodes an element holds.
 */
public class ItemCollection extends ElementList3 {
	public ItemCollection() {
	}

	public ItemCollection(ElementList3 list) {
		super(list);
	}
}
