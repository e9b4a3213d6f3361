package app.model;

/**
 * A diagram element drawn as a line between two other elements.
 */
public class Connector extends DiagramElement3 {

	private DiagramElement3 containerShape;
	private DiagramElement3 anchorShape;
	private ConnectorRoute route;
	private DiagramElement3 fromShape;
	private DiagramElement3 toShape;

	public Connector(String key) {
		super(key);
	}

	@Override
	public boolean isEdge() {
		return true;
	}

	/** The shape of the element that contains the one this connector is attached to, or null. */
	public DiagramElement3 getContainerShape() {
		return containerShape;
	}

	public void setContainerShape(DiagramElement3 containerShape) {
		this.containerShape = containerShape;
		refresh();
	}

	/** The shape the connector's line is anchored at, or null. */
	public void setAnchorShape(DiagramElement3 anchorShape) {
		this.anchorShape = anchorShape;
		refresh();
	}

	/** The path the line takes; null lets it run straight. */
	public void setRoute(ConnectorRoute route) {
		this.route = route;
		refresh();
	}

	/** The shape the connector starts at, or null. */
	public DiagramElement3 getFromShape() {
		return fromShape;
	}

	public void setFromShape(DiagramElement3 fromShape) {
		this.fromShape = fromShape;
	}

	/** The shape the connector ends at, or null. */
	public DiagramElement3 getToShape() {
		return toShape;
	}

	public void setToShape(DiagramElement3 toShape) {
		this.toShape = toShape;
	}
}
