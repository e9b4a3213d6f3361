/*
 * Keeps an ordered, Vector-backed list of java.awt.Point objects in which null points are silently
 * dropped on add.
 */
package app.model;

import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

class PointList implements PointCollection {

    PointList() {
        this.points = new Vector();
    }

    public Point[] toPointArray() {
        Point[] array = new Point[points.size()];
        points.toArray(array);
        return array;
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }

    public void addPoint(int x, int y) {
        addPoint(new Point(x, y));
    }

    public void addPoint(Point p) {
        if (p != null)
            points.add(p);
    }

    public void removePoint(Point p) {
        points.remove(p);
    }

    public void removePointAt(int index) {
        // Removes by value, and Point equality compares coordinates, so the first point equal to
        // the one at this index is removed, which may sit at an earlier index.
        removePoint(getPoint(index));
    }

    public int size() {
        return points.size();
    }

    public Point getPoint(int index) {
        return (Point)points.get(index);
    }

    public int indexOfPoint(Point p) {
        return points.indexOf(p);
    }

    public void clear() {
        // Works on a snapshot array so that removals do not disturb the loop, removing each point
        // by value from the end backwards.
        Point[] array = toPointArray();
        int count = array.length;
        if (count > 0) {
            for (int i = count - 1; i >= 0; --i) {
                removePoint(array[i]);
            }
        }
    }

    public Iterator iterator() {
        return points.iterator();
    }

    private Vector points;
}
