package app.model;

/**
 * The decision table rule nodes an element holds.
 */
public class RuleList extends ElementList3 {
	public RuleList() {
	}

	public RuleList(ElementList3 list) {
		super(list);
	}
}
