package app.model;

/**
 * The condition nodes an element holds.
 */
public class ConditionList extends ElementList3 {
	public ConditionList() {
	}

	public ConditionList(ElementList3 list) {
		super(list);
	}
}
