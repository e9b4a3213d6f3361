package app.model;

/**
 * Tells whether a link may be drawn between two diagram elements: both ends must be there, and
 * for a connection both must accept one.
 */
public abstract class ConnectionRule {
	private DiagramElement2 fromElement;
	private DiagramElement2 toElement;

	public DiagramElement2 getFromElement() {
		return fromElement;
	}

	public DiagramElement2 getToElement() {
		return toElement;
	}

	public boolean isLinkable() {
		return fromElement != null && toElement != null;
	}

	public boolean isConnectable() {
		return isLinkable() && fromElement.isConnectable() && toElement.isConnectable();
	}
}
