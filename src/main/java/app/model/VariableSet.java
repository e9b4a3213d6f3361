package app.model;

/**
 * The variable nodes an element holds.
 */
public class VariableSet extends ElementList3 {
	public VariableSet() {
	}

	public VariableSet(ElementList3 list) {
		super(list);
	}
}
