package app.model;

/**
 * The assignment nodes an element holds.
 */
public class AssignmentList extends ElementList3 {
	public AssignmentList() {
	}

	public AssignmentList(ElementList3 list) {
		super(list);
	}
}
