package app.model;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

/**
 * Iterates over the points of a Polyline: a move to the first point, then a line to each of the
 * others. The path is left open.
 */
public class PolylinePathIterator implements PathIterator {
    private final Polyline polyline;
    private final AffineTransform transform;
    private int index;

    public PolylinePathIterator(Polyline polyline, AffineTransform transform) {
        this.polyline = polyline;
        this.transform = transform;
    }

    public int getWindingRule() {
        return WIND_EVEN_ODD;
    }

    public boolean isDone() {
        return index >= polyline.pointCount;
    }

    public void next() {
        index++;
    }

    public int currentSegment(float[] coords) {
        coords[0] = polyline.xCoords[index];
        coords[1] = polyline.yCoords[index];
        if (transform != null) {
            transform.transform(coords, 0, coords, 0, 1);
        }
        return (index == 0) ? SEG_MOVETO : SEG_LINETO;
    }

    public int currentSegment(double[] coords) {
        coords[0] = polyline.xCoords[index];
        coords[1] = polyline.yCoords[index];
        if (transform != null) {
            transform.transform(coords, 0, coords, 0, 1);
        }
        return (index == 0) ? SEG_MOVETO : SEG_LINETO;
    }
}
