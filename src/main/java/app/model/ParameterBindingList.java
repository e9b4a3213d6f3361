package app.model;

/**
 * The resource parameter binding nodes an element holds.
 */
public class ParameterBindingList extends ElementList3 {
	public ParameterBindingList() {
	}

	public ParameterBindingList(ElementList3 list) {
		super(list);
	}
}
