package app.model;

/**
 * A wrapper that holds one diagram node.
 */
public interface NodeHolder {

	DiagramElement2 getWrappedNode();
}
