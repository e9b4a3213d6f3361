/*
 * Keeps a link's two end node presentations and its two end points, filled from a Connector on the
 * canvas and checked afterwards. updateFromPresentation resolves the connector's source and target
 * through the canvas link model into presentations, and copies the first and last connector points
 * shifted by the connector offset. validate then clears ends that are not on the canvas and
 * reports a status code. The child queries expose each end as an array of zero or one element.
 */
package app.model;

import java.awt.Point;
import java.util.Vector;

/**
 * Presentation of a link.
 */
public class LinkPresentation extends PresentationBase {
    /**
     * Set by updateFromPresentation only when the resolved presentation is a NodePresentation, and
     * reset to null by validate when it is missing from the canvas.
     */
    private NodePresentation source;
    private NodePresentation target;
    /**
     * Canvas coordinates of the first connector point plus the offset; null until a connector with
     * at least one point has been seen.
     */
    private Point sourcePoint;
    private Point targetPoint;

    @Override
    public void updateFromPresentation(Canvas canvas,
            DiagramElement2 presentation) {

        super.updateFromPresentation(canvas, presentation);

        if (presentation instanceof Connector) {
            Connector connector = (Connector)presentation;
            Presentation sourceP = canvas.getPresentationFor(canvas.
                    getLinkModel().getSourceOf(connector));
            // A presentation of another kind, or null, leaves the previous source in place rather
            // than clearing it.
            if (sourceP instanceof NodePresentation)
                setSource((NodePresentation)sourceP);
            Presentation targetP = canvas.getPresentationFor(canvas.
                    getLinkModel().getTargetOf(connector));
            if (targetP instanceof NodePresentation)
                setTarget((NodePresentation)targetP);
            // With no points the end points keep their earlier values; with a single point both
            // ends come from that one point.
            int count = connector.getPointCount();
            if (count > 0) {
                Point pt1 = connector.getPoint(0);
                Point pt2 = connector.getPoint(count - 1);
                // Both ends get the same shift: a first point (10, 20) with offset (5, -3) becomes
                // (15, 17).
                setSourcePoint(new Point(pt1.x + connector.getOffsetX(), pt1.y + connector.getOffsetY()));
                setTargetPoint(new Point(pt2.x + connector.getOffsetX(), pt2.y + connector.getOffsetY()));
            }
        }
    }

    public void setSource(NodePresentation source) {
        this.source = source;
    }

    /**
     * @associates NodePresentation
     */
    public NodePresentation getSource() {
        return source;
    }

    public void setTarget(NodePresentation target) {
        this.target = target;
    }

    /**
     * @associates NodePresentation
     */
    public NodePresentation getTarget() {
        return target;
    }

    public void setSourcePoint(Point point) {
        sourcePoint = point;
    }

    public Point getSourcePoint() {
        return sourcePoint;
    }

    public void setTargetPoint(Point point) {
        targetPoint = point;
    }

    public Point getTargetPoint() {
        return targetPoint;
    }

    @Override
    public int validate() {
        // 0 means both ends and both points are present, 3 means an end was absent or off the
        // canvas and has been cleared, 1 means a point is null.
        int result = 0;
        Canvas canvas = getCanvas();

        NodePresentation source = getSource();
        if (source == null || !canvas.contains(source)) {
            setSource(null);
            result = 3;
        }

        NodePresentation target = getTarget();
        if (target == null || !canvas.contains(target)) {
            setTarget(null);
            result = 3;
        }

        // The point checks run last and overwrite 3, so a link with no source and no source point
        // returns 1, not 3.
        if (getSourcePoint() == null)
            result = 1;
        if (getTargetPoint() == null)
            result = 1;
        return result;
    }

    @Override
    public Presentation[] getDependents() {
        return new Presentation[0];
    }

    @Override
    public Presentation[] getSourceChildren() {
        // At most one element is added, so the array has length 0 or 1.
        Vector children = new Vector();

        Presentation p = getSource();
        if (p != null)
            children.add(p);

        Presentation[] result = new Presentation[children.size()];
        children.toArray(result);
        return result;
    }

    @Override
    public Presentation[] getTargetChildren() {
        Vector children = new Vector();

        Presentation p = getTarget();
        if (p != null)
            children.add(p);

        Presentation[] result = new Presentation[children.size()];
        children.toArray(result);
        return result;
    }

    @Override
    public Bendpoint[] getBendpoints() {
        // Only the two end points are kept, so no bendpoints are reported.
        return new Bendpoint[0];
    }
}
