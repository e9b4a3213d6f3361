package app.model;

/**
 * The initial values a property holds.
 */
public class ValueSlot extends ElementList3 {
	public ValueSlot() {
	}

	public ValueSlot(ElementList3 list) {
		super(list);
	}
}
