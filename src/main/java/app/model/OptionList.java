package app.model;

/**
 * The option nodes an element holds.
 */
public class OptionList extends ElementList3 {
	public OptionList() {
	}

	public OptionList(ElementList3 list) {
		super(list);
	}
}
