package app.model;

/**
 * The order-by nodes an element holds.
 */
public class OrderByCollection extends ElementList3 {
	public OrderByCollection() {
	}

	public OrderByCollection(ElementList3 list) {
		super(list);
	}
}
