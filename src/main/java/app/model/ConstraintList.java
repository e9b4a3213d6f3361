package app.model;

/**
 * The constraint nodes an element holds.
 */
public class ConstraintList extends ElementList3 {
	public ConstraintList() {
	}

	public ConstraintList(ElementList3 list) {
		super(list);
	}

	/**
	 * An empty list of the constraints owner owns; changes are fired on the owner as
	 * "ownedConstraints".
	 */
	public ConstraintList(ModelElement35 owner) {
		attach(owner, "ownedConstraints", true);
	}

	/**
	 * The constraints in list order; an empty array when there are none.
	 */
	public Constraint[] getAll() {
		ModelNode2[] nodes = getElements();
		int count = nodes == null ? 0 : nodes.length;
		Constraint[] constraints = new Constraint[count];
		for (int i = 0; i < count; i++)
			constraints[i] = (Constraint) nodes[i];
		return constraints;
	}
}
