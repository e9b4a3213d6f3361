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
	private Point fromConnectionPoint;
	private Point toConnectionPoint;
	private int connectorStyle;
	private int lineJumps;
	private boolean showName;
	private int textOrientation;
	private boolean showStereotypes;
	private boolean roundedCorners;
	private boolean showFromMultiplicity;
	private boolean showToMultiplicity;
	private Point fromLabelOffset;
	private Point toLabelOffset;
	private boolean showDirection;
	private boolean showConstraints;
	private boolean showTaggedValues;
	private int labelWrapMode;
	private int labelWidth;
	private int labelHeight;
	private int captionPosition;
	private final DefaultLineStyle fillModel = new DefaultLineStyle(null);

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

	/** Passes the named action to the connector's listeners, which carry it out. */
	public void fireAction(String key) {
		fireEvent(new DiagramActionEvent(this, key));
	}

	/** The shape the connector ends at, or null. */
	public DiagramElement3 getToShape() {
		return toShape;
	}

	public void setToShape(DiagramElement3 toShape) {
		this.toShape = toShape;
	}

	/**
	 * Adds the shapes and connectors the connector runs from and to, as references on its diagram,
	 * and its bend points, each as "x,y".
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement node = super.writeAttributes(context);
		if (fromShape != null)
			node.setProperty("fromShape", new TypeRef(getDiagram().getUniqueId() + ":" + fromShape.getUniqueId()), false);
		if (toShape != null)
			node.setProperty("toShape", new TypeRef(getDiagram().getUniqueId() + ":" + toShape.getUniqueId()), false);
		if (fromConnector != null)
			node.setProperty("fromConnector", new TypeRef(getDiagram().getUniqueId() + ":" + fromConnector.getUniqueId()), false);
		if (toConnector != null)
			node.setProperty("toConnector", new TypeRef(getDiagram().getUniqueId() + ":" + toConnector.getUniqueId()), false);
		for (Point point : getPoints())
			node.setProperty("points", point.x + "," + point.y, true);
		return node;
	}

	/** Resolves the ends once the diagram's elements can be found, and reads the bend points. */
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
		from = readReferences(node, context, options, "fromConnector", null);
		if (from != null && from.length == 1 && from[0] instanceof Connector)
			fromConnector = (Connector) from[0];
		to = readReferences(node, context, options, "toConnector", null);
		if (to != null && to.length == 1 && to[0] instanceof Connector)
			toConnector = (Connector) to[0];
		PropertyValue saved = node.getProperty("points");
		String[] bends = saved == null ? new String[0] : saved.stringArray();
		for (int i = 0; i < bends.length; i++) {
			String[] xy = bends[i].split(",");
			points.add(new Point(Integer.parseInt(xy[0]), Integer.parseInt(xy[1])));
		}
	}

	/** The connector this one starts at, or null. */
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

	/**
	 * The ends as the model repair reads them: the source (target) is the shape the line starts
	 * (ends) at, the alternate source (target) the connector it starts (ends) at instead.
	 */
	public DiagramElement3 getSource() {
		return fromShape;
	}

	public Connector getSourceAlt() {
		return fromConnector;
	}

	public void setSource(DiagramElement3 shape) {
		setFromShape(shape);
	}

	public void setSource(Connector connector) {
		setFromConnector(connector);
	}

	public DiagramElement3 getTarget() {
		return toShape;
	}

	public Connector getTargetAlt() {
		return toConnector;
	}

	public void setTarget(DiagramElement3 shape) {
		setToShape(shape);
	}

	public void setTarget(Connector connector) {
		setToConnector(connector);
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

	/** The point on the from shape where the line starts, or null for the shape's choice. */
	public Point getFromConnectionPoint() {
		return fromConnectionPoint;
	}

	public void setFromConnectionPoint(Point fromConnectionPoint) {
		this.fromConnectionPoint = fromConnectionPoint;
	}

	/** The point on the to shape where the line ends, or null for the shape's choice. */
	public Point getToConnectionPoint() {
		return toConnectionPoint;
	}

	public void setToConnectionPoint(Point toConnectionPoint) {
		this.toConnectionPoint = toConnectionPoint;
	}

	public int getConnectorStyle() {
		return connectorStyle;
	}

	public void setConnectorStyle(int connectorStyle) {
		this.connectorStyle = connectorStyle;
	}

	public int getLineJumps() {
		return lineJumps;
	}

	public void setLineJumps(int lineJumps) {
		this.lineJumps = lineJumps;
	}

	public int getCaptionPosition() {
		return captionPosition;
	}

	/** Sets where the caption sits; with notify the shape is drawn again. */
	public void setCaptionPosition(int captionPosition, boolean notify) {
		this.captionPosition = captionPosition;
		if (notify)
			refresh();
	}

	public boolean getShowName() {
		return showName;
	}

	public void setShowName(boolean showName) {
		this.showName = showName;
	}

	public int getTextOrientation() {
		return textOrientation;
	}

	public void setTextOrientation(int textOrientation) {
		this.textOrientation = textOrientation;
	}

	public boolean getShowStereotypes() {
		return showStereotypes;
	}

	public void setShowStereotypes(boolean showStereotypes) {
		this.showStereotypes = showStereotypes;
	}

	public boolean getRoundedCorners() {
		return roundedCorners;
	}

	public void setRoundedCorners(boolean roundedCorners) {
		this.roundedCorners = roundedCorners;
	}

	public boolean getShowFromMultiplicity() {
		return showFromMultiplicity;
	}

	public void setShowFromMultiplicity(boolean showFromMultiplicity) {
		this.showFromMultiplicity = showFromMultiplicity;
	}

	public boolean getShowToMultiplicity() {
		return showToMultiplicity;
	}

	public void setShowToMultiplicity(boolean showToMultiplicity) {
		this.showToMultiplicity = showToMultiplicity;
	}

	/** Where the from end's label sits, relative to the end. */
	public Point getFromLabelOffset() {
		return fromLabelOffset;
	}

	public void setFromLabelOffset(Point fromLabelOffset) {
		this.fromLabelOffset = fromLabelOffset;
	}

	/** Where the to end's label sits, relative to the end. */
	public Point getToLabelOffset() {
		return toLabelOffset;
	}

	public void setToLabelOffset(Point toLabelOffset) {
		this.toLabelOffset = toLabelOffset;
	}

	public boolean getShowDirection() {
		return showDirection;
	}

	public void setShowDirection(boolean showDirection) {
		this.showDirection = showDirection;
	}

	public boolean getShowConstraints() {
		return showConstraints;
	}

	public void setShowConstraints(boolean showConstraints) {
		this.showConstraints = showConstraints;
	}

	public boolean getShowTaggedValues() {
		return showTaggedValues;
	}

	public void setShowTaggedValues(boolean showTaggedValues) {
		this.showTaggedValues = showTaggedValues;
	}

	public int getLabelWrapMode() {
		return labelWrapMode;
	}

	public void setLabelWrapMode(int labelWrapMode) {
		this.labelWrapMode = labelWrapMode;
	}

	public int getLabelWidth() {
		return labelWidth;
	}

	public void setLabelWidth(int labelWidth) {
		this.labelWidth = labelWidth;
	}

	public int getLabelHeight() {
		return labelHeight;
	}

	public void setLabelHeight(int labelHeight) {
		this.labelHeight = labelHeight;
	}

	/** The line's weight, kept by its line model. */
	public float getLineWeight() {
		return getLineModel().getWidth();
	}

	public void setLineWeight(float weight) {
		getLineModel().setLineWidth(weight, true);
	}

	@Override
	public DefaultLineStyle getFillModel() {
		return fillModel;
	}
}
