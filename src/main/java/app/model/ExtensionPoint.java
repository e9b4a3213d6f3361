package app.model;

/**
 * An extension point child node of a behaviour node.
 */
public class ExtensionPoint extends XmlElementBase {

	public static final String TAG_NAME = "extensionPoint";

	ExtensionPoint(DataNode node) {
		super(node);
	}
}
