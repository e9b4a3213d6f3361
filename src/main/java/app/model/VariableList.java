package app.model;

/**
 * The BPEL variable nodes an element holds.
 */
public class VariableList extends ElementList3 {
	public VariableList() {
	}

	public VariableList(ElementList3 list) {
		super(list);
	}
}
