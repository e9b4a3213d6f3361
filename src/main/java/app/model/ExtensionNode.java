package app.model;

/**
 * An extension child node of a behaviour node.
 */
public class ExtensionNode extends XmlElementBase implements Extension {

	ExtensionNode(DataNode node) {
		super(node);
	}
}
