package app.model;

/**
 * The fact role nodes an element holds.
 */
public class FactRoleList extends ElementList3 {
	public FactRoleList() {
	}

	public FactRoleList(ElementList3 list) {
		super(list);
	}
}
