package app.model;

/**
 * Base of the plugin wrappers that reach their children through wrap: a ModelElement48 whose wrap
 * is create.
 */
public abstract class ModelWrapperBase extends ModelElement48 {

	/** The wrapper of the node (create), or null for a null node. */
	protected static ModelElement48 wrap(ModelNode2 node) {
		return create(node);
	}
}
