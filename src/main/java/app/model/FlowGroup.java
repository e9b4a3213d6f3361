package app.model;

/**
 * A grouping node of a flow; the merger copies the references of its children.
 */
public interface FlowGroup extends ModelNode2 {
}
