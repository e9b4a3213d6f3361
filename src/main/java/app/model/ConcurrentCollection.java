package app.model;

/**
 * The concurrent nodes an element holds.
 */
public class ConcurrentCollection extends ElementList3 {
	public ConcurrentCollection() {
	}

	public ConcurrentCollection(ElementList3 list) {
		super(list);
	}
}
