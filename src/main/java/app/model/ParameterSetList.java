package app.model;

/**
 * The parameter set nodes an element holds.
 */
public class ParameterSetList extends ElementList3 {
	public ParameterSetList() {
	}

	public ParameterSetList(ElementList3 list) {
		super(list);
	}
}
