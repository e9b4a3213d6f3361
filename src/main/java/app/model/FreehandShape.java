/*
 * Holds a freehand shape's point list and saves it as one text attribute, which readFields parses
 * back. setPoints refreshes the shape and fires a points change, while reading assigns the field
 * directly and so does neither.
 */
package app.model;

import java.awt.Point;
import java.io.IOException;

public abstract class FreehandShape extends DiagramElement3 {

	private Point[] points;

	public FreehandShape() {
		super(ModelElementTypes.freehand);
	}

	public Point[] getPoints() {
		return points;
	}

	public void setPoints(Point[] points) {
		this.points = points;
		refresh();
		firePropertyChanged(DiagramKeys2.points, null);
	}

	/**
	 * Saves the points as "x,y" pairs separated by ';'.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		if (points != null) {
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < points.length; i++) {
				// Example: points (1,2) and (3,4) give "1,2;3,4", with no separator before the
				// first pair.
				text.append(i == 0 ? "" : ";").append(points[i].x).append(',').append(points[i].y);
			}
			ElementIdentity.writeString(elem, DiagramKeys2.points, text.toString());
		}
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		String text = ElementIdentity.readString(elem, DiagramKeys2.points, null);
		if (text != null) {
			// An empty string yields no points instead of one empty pair, which parseInt would
			// reject; a missing attribute leaves the points as they were.
			String[] pairs = text.length() == 0 ? new String[0] : text.split(";");
			Point[] read = new Point[pairs.length];
			for (int i = 0; i < pairs.length; i++) {
				String[] xy = pairs[i].split(",");
				read[i] = new Point(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			}
			points = read;
		}
	}
}
