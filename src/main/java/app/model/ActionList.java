package app.model;

/**
 * The decision table action nodes an element holds.
 */
public class ActionList extends ElementList3 {
	public ActionList() {
	}

	public ActionList(ElementList3 list) {
		super(list);
	}
}
