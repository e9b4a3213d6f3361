package app.model;

/**
 * The output pin nodes an element holds.
 */
public class PinSet extends ElementList3 {
	public PinSet() {
	}

	public PinSet(ElementList3 list) {
		super(list);
	}
}
