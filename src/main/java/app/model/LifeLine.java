package app.model;

/**
 * Plugin-side interface of a timing frame's lifeline ("LifeLine" children; InteractionProxy).
 */
public interface LifeLine extends ModelObject {
	/** Takes the node off this lifeline. */
	void removeLifeLine(ModelNode2 node);
}
