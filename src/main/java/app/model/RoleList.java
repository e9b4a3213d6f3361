package app.model;

/**
 * The role nodes an element holds.
 */
public class RoleList extends ElementList3 {
	public RoleList() {
	}

	public RoleList(ElementList3 list) {
		super(list);
	}
}
