package app.model;

/**
 * The business rule nodes an element holds.
 */
public class BusinessRuleList extends ElementList3 {
	public BusinessRuleList() {
	}

	public BusinessRuleList(ElementList3 list) {
		super(list);
	}
}
