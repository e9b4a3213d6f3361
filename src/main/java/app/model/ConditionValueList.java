package app.model;

/**
 * The condition value nodes an element holds.
 */
public class ConditionValueList extends ElementList3 {
	public ConditionValueList() {
	}

	public ConditionValueList(ElementList3 list) {
		super(list);
	}
}
