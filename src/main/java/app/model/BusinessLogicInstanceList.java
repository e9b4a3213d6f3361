package app.model;

/**
 * The business logic instance nodes an element holds.
 */
public class BusinessLogicInstanceList extends ElementList3 {
	public BusinessLogicInstanceList() {
	}

	public BusinessLogicInstanceList(ElementList3 list) {
		super(list);
	}
}
