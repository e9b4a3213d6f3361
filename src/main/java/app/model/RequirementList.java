package app.model;

/**
 * The requirement nodes an element holds.
 */
public class RequirementList extends ElementList3 {
	public RequirementList() {
	}

	public RequirementList(ElementList3 list) {
		super(list);
	}
}
