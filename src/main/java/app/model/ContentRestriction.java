package app.model;

/**
 * The restriction child node of an XML schema simpleContent node.
 */
public class ContentRestriction extends XmlElementBase implements ContentDerivation {

	static final String restrictionKey = "restriction";

	/** The tag of the restriction child, as DelegatingBehaviorNode.extensionPath is the extension's. */
	public static String restrictionPath = BehaviorNodeBase.keyPrefix + restrictionKey;

	ContentRestriction(DataNode node) {
		super(node);
	}
}
