package app.model;

/**
 * A node of parsed content: its kind and the namespace URI it came from (TextValue is kind 0).
 */
public abstract class ContentNode {

	protected final int kind;
	protected final String uri;

	protected ContentNode(int kind, String uri) {
		this.kind = kind;
		this.uri = uri;
	}
}
