package app.model;

/**
 * The formal parameter nodes an element holds.
 */
public class FormalParameterList extends ElementList3 {
	public FormalParameterList() {
	}

	public FormalParameterList(ElementList3 list) {
		super(list);
	}
}
