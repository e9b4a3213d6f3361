package app.model;

/**
 * The supported process nodes an element holds.
 */
public class SupportsContainer extends ElementList3 {
	public SupportsContainer() {
	}

	public SupportsContainer(ElementList3 list) {
		super(list);
	}
}
