package app.model;

/**
 * The simulation decision nodes an element holds.
 */
public class DecisionList extends ElementList3 {
	public DecisionList() {
	}

	public DecisionList(ElementList3 list) {
		super(list);
	}
}
