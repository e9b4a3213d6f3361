package app.model;

/**
 * The parameter nodes an element holds.
 */
public class ParameterList extends ElementList3 {
	public ParameterList() {
	}

	public ParameterList(ElementList3 list) {
		super(list);
	}
}
