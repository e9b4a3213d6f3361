package app.model;

/**
 * Base of the schema nodes of a behaviour that holds extensions and extension points as child nodes.
 */
public abstract class BehaviorNodeBase extends XmlElementBase {

	/** Prefix of the child tags; children are kept under their plain tags. */
	static final String keyPrefix = "";

	protected BehaviorNodeBase(DataNode node) {
		super(node);
	}
}
