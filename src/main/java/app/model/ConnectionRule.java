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

	protected void setFromElement(DiagramElement2 fromElement) {
		this.fromElement = fromElement;
	}

	protected void setToElement(DiagramElement2 toElement) {
		this.toElement = toElement;
	}

	public boolean isLinkable() {
		return fromElement != null && toElement != null;
	}

	public boolean isConnectable() {
		return isLinkable() && fromElement.isConnectable() && toElement.isConnectable();
	}
}
