package app.model;

import java.awt.Color;
import java.awt.Font;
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
	private int fromShapeXDiff;
	private int fromShapeYDiff;
	private int toShapeXDiff;
	private int toShapeYDiff;
	private boolean useFromShapeCenter;
	private boolean useToShapeCenter;
	private String modelId;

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

	/** Where the line leaves the from shape, as an offset from that shape's origin. */
	public void setFromShapeXDiff(int fromShapeXDiff) {
		this.fromShapeXDiff = fromShapeXDiff;
		refresh();
	}

	public void setFromShapeYDiff(int fromShapeYDiff) {
		this.fromShapeYDiff = fromShapeYDiff;
		refresh();
	}

	/** Where the line reaches the to shape, as an offset from that shape's origin. */
	public void setToShapeXDiff(int toShapeXDiff) {
		this.toShapeXDiff = toShapeXDiff;
		refresh();
	}

	public void setToShapeYDiff(int toShapeYDiff) {
		this.toShapeYDiff = toShapeYDiff;
		refresh();
	}

	/** Whether the line leaves the from shape at its centre instead of at the offset. */
	public void setUseFromShapeCenter(boolean useFromShapeCenter) {
		this.useFromShapeCenter = useFromShapeCenter;
		refresh();
	}

	/** Whether the line reaches the to shape at its centre instead of at the offset. */
	public void setUseToShapeCenter(boolean useToShapeCenter) {
		this.useToShapeCenter = useToShapeCenter;
		refresh();
	}

	/** The id of the model element the connector shows, as it was read. */
	public void setModelId(String modelId) {
		this.modelId = modelId;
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

	// The ends, classifier types, end decorations and labels of an association-like line.
	private Connector firstEnd;
	private Connector secondEnd;
	private DiagramElement3 type;
	private DiagramElement3 superType;
	private int fromEndStyle;
	private int toEndStyle;
	private String fromEndLabel;
	private String toEndLabel;
	private Font labelFont;
	private String fromMultiplicity;
	private String toMultiplicity;
	private String fromRole;
	private String toRole;

	public Connector getFirstEnd() {
		return firstEnd;
	}

	public void setFirstEnd(Connector firstEnd) {
		this.firstEnd = firstEnd;
	}

	public Connector getSecondEnd() {
		return secondEnd;
	}

	public void setSecondEnd(Connector secondEnd) {
		this.secondEnd = secondEnd;
	}

	public DiagramElement3 getType() {
		return type;
	}

	public void setType(DiagramElement3 type) {
		this.type = type;
	}

	public DiagramElement3 getSuperType() {
		return superType;
	}

	public void setSuperType(DiagramElement3 superType) {
		this.superType = superType;
	}

	public int getFromEndStyle() {
		return fromEndStyle;
	}

	public void setFromEndStyle(int fromEndStyle) {
		this.fromEndStyle = fromEndStyle;
	}

	public int getToEndStyle() {
		return toEndStyle;
	}

	public void setToEndStyle(int toEndStyle) {
		this.toEndStyle = toEndStyle;
	}

	public String getFromEndLabel() {
		return fromEndLabel;
	}

	public void setFromEndLabel(String fromEndLabel) {
		this.fromEndLabel = fromEndLabel;
	}

	public String getToEndLabel() {
		return toEndLabel;
	}

	public void setToEndLabel(String toEndLabel) {
		this.toEndLabel = toEndLabel;
	}

	public Font getLabelFont() {
		return labelFont;
	}

	public void setLabelFont(Font labelFont) {
		this.labelFont = labelFont;
	}

	public String getFromMultiplicity() {
		return fromMultiplicity;
	}

	public void setFromMultiplicity(String fromMultiplicity) {
		this.fromMultiplicity = fromMultiplicity;
	}

	public String getToMultiplicity() {
		return toMultiplicity;
	}

	public void setToMultiplicity(String toMultiplicity) {
		this.toMultiplicity = toMultiplicity;
	}

	public String getFromRole() {
		return fromRole;
	}

	public void setFromRole(String fromRole) {
		this.fromRole = fromRole;
	}

	public String getToRole() {
		return toRole;
	}

	public void setToRole(String toRole) {
		this.toRole = toRole;
	}

	public Color getLineColor() {
		return getLineModel().getColor();
	}

	public void setLineColor(Color color) {
		getLineModel().setLineColor(color, true);
	}
}
