package app.model;

import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A diagram element drawn as a line between two other elements.
 */
public class Connector extends DiagramElement3 {

	private DiagramElement3 containerShape;
	private DiagramElement3 anchorShape;
	private ConnectorRoute route;
	private DiagramElement3 fromShape;
	private DiagramElement3 toShape;
	private Connector fromConnector;
	private Connector toConnector;
	private final ArrayList points = new ArrayList();
	private int textAlignment;
	private int borderWidth;
	private int borderStyle;
	private boolean enabled = true;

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

	/** The connector this one starts at, or null. */
	/** Adds the shapes the connector runs from and to, as references on its diagram. */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement node = super.writeAttributes(context);
		if (fromShape != null)
			node.setProperty("fromShape", new TypeRef(getDiagram().getUniqueId() + ":" + fromShape.getUniqueId()), false);
		if (toShape != null)
			node.setProperty("toShape", new TypeRef(getDiagram().getUniqueId() + ":" + toShape.getUniqueId()), false);
		return node;
	}

	/** Resolves the end shapes once the diagram's elements can be found. */
	@Override
	protected void readAttributes(XmlElement node, ReadContext context, WriteOptions options)
			throws IOException, ParseException {
		super.readAttributes(node, context, options);
		DiagramElement2[] from = readReferences(node, context, options, "fromShape", null);
		if (from != null && from.length == 1 && from[0] instanceof DiagramElement3)
			fromShape = (DiagramElement3) from[0];
		DiagramElement2[] to = readReferences(node, context, options, "toShape", null);
		if (to != null && to.length == 1 && to[0] instanceof DiagramElement3)
			toShape = (DiagramElement3) to[0];
	}

	public Connector getFromConnector() {
		return fromConnector;
	}

	public void setFromConnector(Connector fromConnector) {
		this.fromConnector = fromConnector;
	}

	/** The connector this one ends at, or null. */
	public Connector getToConnector() {
		return toConnector;
	}

	public void setToConnector(Connector toConnector) {
		this.toConnector = toConnector;
	}

	/** The bend points of the line, in order. */
	public Point[] getPoints() {
		return (Point[]) points.toArray(new Point[points.size()]);
	}

	public int getPointCount() {
		return points.size();
	}

	/** The bend point at the given index. */
	public Point getPoint(int index) {
		return (Point) points.get(index);
	}

	/** The node shape this connector belongs to: its parent shape, else the shape it starts at; null when neither. */
	public DiagramElement3 getOwnerDiagramElement() {
		DiagramElement2 owner = getParentShape() != null ? getParentShape() : getFromShape();
		return owner instanceof DiagramElement3 ? (DiagramElement3) owner : null;
	}

	public void addPoint(Point point) {
		points.add(point);
		refresh();
	}

	public void clearPoints() {
		points.clear();
		refresh();
	}

	public int getTextAlignment() {
		return textAlignment;
	}

	public void setTextAlignment(int textAlignment) {
		this.textAlignment = textAlignment;
		refresh();
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		refresh();
	}

	public int getBorderStyle() {
		return borderStyle;
	}

	public void setBorderStyle(int borderStyle) {
		this.borderStyle = borderStyle;
		refresh();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** Toggles the name compartment in compartment mode; how a connector keeps it is not known, so it does nothing. */
	public void toggleNameCompartment() {
	}

	/** Toggles the size compartment in compartment mode; how a connector keeps it is not known, so it does nothing. */
	public void toggleSizeCompartment() {
	}
}
