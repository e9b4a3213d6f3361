package app.model;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * A shape drawn as a polygon through the points its subclass lays out in drawDiamond.
 */
public abstract class PolygonFigure extends DiagramElement3 {

	private final List<Point> points = new ArrayList<Point>();

	protected PolygonFigure() {
		super("PolygonFigure");
	}

	/** Lays out the points of the figure for the given height. */
	public abstract void drawDiamond(int maxH);

	public void clearPoints() {
		points.clear();
		refresh();
	}

	public void addPoint(Point point) {
		points.add(point);
		refresh();
	}

	/** Moves every point down by dy. */
	public void translateY(int dy) {
		for (Point point : points) {
			point.y += dy;
		}
		refresh();
	}

	/** Closes the outline by repeating its first point at the end. */
	public void close() {
		if (!points.isEmpty() && !points.get(0).equals(points.get(points.size() - 1))) {
			points.add(new Point(points.get(0)));
			refresh();
		}
	}
}
