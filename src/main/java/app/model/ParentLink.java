package app.model;

/**
 * The link from a group member to the group that holds it.
 */
public class ParentLink {

	/** The member this link belongs to. */
	private final NodeChild child;
	private NodeGroup parent;

	public ParentLink(NodeChild child) {
		this.child = child;
	}

	public NodeGroup getParent() {
		return parent;
	}

	/** The outermost group above the member, or null when it is in no group. */
	public NodeGroup getRoot() {
		NodeGroup root = parent;
		while (root != null && root.getParent() != null)
			root = root.getParent();
		return root;
	}

	public void setParent(NodeGroup parent) {
		this.parent = parent;
	}
}
