package app.model;

/**
 * The attribute link nodes an element holds.
 */
public class AttributeLinkContainer extends ElementList3 {
	public AttributeLinkContainer() {
	}

	public AttributeLinkContainer(ElementList3 list) {
		super(list);
	}
}
