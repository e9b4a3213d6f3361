package app.model;

import java.awt.geom.Path2D;
import java.io.IOException;

/**
 * Base of the path filters: the commands that reach it build the filtered path.
 */
public abstract class DrawingFilterBase implements PathPainter {
	protected final Path2D.Double path = new Path2D.Double();

	public void moveTo(double x, double y) throws IOException {
		path.moveTo(x, y);
	}

	public void lineTo(double x, double y) throws IOException {
		path.lineTo(x, y);
	}

	public void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) throws IOException {
		path.curveTo(x1, y1, x2, y2, x3, y3);
	}

	public void closePath() throws IOException {
		path.closePath();
	}
}
