package app.model;

/**
 * A member of a node group: a diagram element or a nested group.
 */
public interface NodeChild {

	NodeGroup getParent();

	void setParent(NodeGroup parent);
}
