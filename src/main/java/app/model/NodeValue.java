package app.model;

/**
 * A text value held by a DataNode, beside its attributes and child nodes.
 */
public class NodeValue {
	private final String text;

	public NodeValue(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
