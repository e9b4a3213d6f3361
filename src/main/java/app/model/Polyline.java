package app.model;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * An open sequence of connected line segments.
 */
public class Polyline implements Shape {
    /**
     * These are copies sized exactly to pointCount, so indices 0 to pointCount-1 are valid.
     */
    protected int[] xCoords, yCoords;
    protected int pointCount;

    /**
     * Construct the Polyline from the given points.
     *
     * @param xPoints The x-coordinates of the points in an array.
     * @param yPoints The y-coordinates of the points in an array.
     * @param count Number of points in the given array.
     */
    public Polyline(int[] xPoints, int[] yPoints, int count) {
        // count must lie between 0 and both array lengths. A negative count throws
        // NegativeArraySizeException, and one that is too large makes arraycopy throw
        // IndexOutOfBoundsException.
        pointCount = count;
        xCoords = new int[pointCount];
        yCoords = new int[pointCount];
        // Because the points are copied, later edits to the caller's arrays do not move this
        // shape.
        System.arraycopy(xPoints, 0, xCoords, 0, pointCount);
        System.arraycopy(yPoints, 0, yCoords, 0, pointCount);
    }

    /**
     * Gets the high precision bounding box of the <code>Shape</code>.
     *
     * @return A <code>Rectangle2D</code> that is the high precision
     *         bounding box of the <code>Shape</code>, or <code>null</code>
     *         if there are no points.
     */
    public Rectangle2D getBounds2D() {
        // Bounds are ints, so the double rectangle always has whole-number corners.
        int bounds[] = computeBounds();
        return (bounds == null)? null :
            new Rectangle2D.Double(bounds[0], bounds[1], bounds[2], bounds[3]);
    }

    /**
     * Gets the bounding box of the <code>Shape</code>.
     * <p>
     * The bounding box is a rectangle with integer coordinates that
     * completely contains this <code>Shape</code>.
     * </p>
     * @return A rectangle that completely contains this
     *         <code>Shape</code>.
     */
	public Rectangle getBounds() {
        Rectangle2D bounds2D = getBounds2D();
        return (bounds2D == null)? new Rectangle() : bounds2D.getBounds();
	}

    /** Returns {x, y, width, height} of the points, or null if there are none. */
    private int[] computeBounds() {
        if (pointCount == 0) {
            return null;
        }
        int l, t, r, b;
        int bounds[] = new int[4];
        // Both extremes are seeded with the first point so the loop can start at index 1.
        l = r = xCoords[0];
        t = b = yCoords[0];
        for (int i = 1; i < pointCount; i++) {
            // else-if is enough: once the extremes are seeded, a value below the minimum cannot
            // also exceed the maximum.
            if (xCoords[i] < l) {
                l = xCoords[i];
            } else if (xCoords[i] > r) {
                r = xCoords[i];
            }
            if (yCoords[i] < t) {
                t = yCoords[i];
            } else if (yCoords[i] > b) {
                b = yCoords[i];
            }
        }
        // Example: points (3,5), (10,2) and (6,8) give l=3, t=2, r=10, b=8, so the bounds are {3,
        // 2, 7, 6}. A single point gives width and height 0.
        bounds[0] = l;
        bounds[1] = t;
        bounds[2] = r - l;
        bounds[3] = b - t;
        return bounds;
    }

    /**
     * Always returns <code>false</code>.
     */
    public boolean contains(double x, double y) {
	// An open polyline encloses no area, so every contains overload answers false.
	return false;
    }

    /**
     * Always returns <code>false</code>.
     */
    public boolean contains(Point2D p) {
	return false;
    }

    /**
     * Always returns <code>false</code>.
     */
    public boolean contains(double x, double y, double w, double h) {
	return false;
    }

    /**
     * Always returns <code>false</code>.
     */
    public boolean contains(Rectangle2D r) {
	return false;
    }

    /**
     * Tests if any segment of the polyline intersects the specified
     * rectangular area.
     *
     * @param x The x coordinate of the upper left corner of the rectangle area
     * @param y The y coordinate of the upper left corner of the rectangle area
     * @param w The width of the rectangle area
     * @param h The height of the rectangle area
     * @return <code>true</code> if a segment intersects the area;
     *         <code>false</code> otherwise.
     */
    public boolean intersects(double x, double y, double w, double h) {
	return intersects(new Rectangle2D.Double(x, y, w, h));
    }

    /**
     * Tests if any segment of the polyline intersects the specified
     * <code>Rectangle2D</code>.
     *
     * @param r The specified <code>Rectangle2D</code>
     * @return <code>true</code> if a segment intersects the rectangle;
     *         <code>false</code> otherwise.
     */
    public boolean intersects(Rectangle2D r) {
        if (pointCount == 0) {
            return false;
        }
        // Segment i runs from point i-1 to point i. With one point no segment forms, so the answer
        // is false even if that point lies in r.
        Line2D.Double segment =
                new Line2D.Double(xCoords[0], yCoords[0], xCoords[0], yCoords[0]);
        for (int i = 1; i < pointCount; i++) {
            segment.setLine(xCoords[i-1], yCoords[i-1], xCoords[i], yCoords[i]);
            if (segment.intersects(r)) {
                return true;
            }
        }
        return false;
    }

    /**
	 * Returns an iterator over the points of this polyline.
     *
	 *  @param at an optional <code>AffineTransform</code> to be applied 
	 *             to the coordinates as they are returned in the iteration,
	 *             or <code>null</code> if untransformed coordinates are desired
	 *  @return    A <code>PathIterator</code> over this polyline.
     */
	public PathIterator getPathIterator(AffineTransform at) {
		return new PolylinePathIterator(this, at);
	}

    /**
     * Returns an iterator over the points of this polyline; the flatness
     * is ignored since the polyline has no curves.
     *
     *  @param transform an optional <code>AffineTransform</code> to be applied
     * 		   to the coordinates as they are returned in the iteration,
     *             or <code>null</code> if untransformed coordinates are desired
     *  @param flatness ignored
     *
     *  @return A <code>PathIterator</code> over this polyline.
     */
	public PathIterator getPathIterator(AffineTransform transform, double flatness) {
        return new PolylinePathIterator(this, transform);
	}
}
