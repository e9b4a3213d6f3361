package app.model;

/**
 * The activation nodes an element holds.
 */
public class ActivationCollection extends ElementList3 {
	public ActivationCollection() {
	}

	public ActivationCollection(ElementList3 list) {
		super(list);
	}
}
