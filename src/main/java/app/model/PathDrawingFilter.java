/*
 * Mirrors every path command to a PathPainter before passing it on to the superclass, so the
 * painter receives the same outline that DrawingFilterBase handles.
 */
package app.model;

import java.io.IOException;

public class PathDrawingFilter extends DrawingFilterBase {
	private PathPainter painter;

	public PathDrawingFilter(PathPainter painter) {
		this.painter = painter;
	}

	@Override
	public void moveTo(double x, double y) throws IOException {
		// The painter goes first. If its call throws, the superclass step for this command does
		// not run, and the same order holds in each override below.
		painter.moveTo(x, y);
		super.moveTo(x, y);
	}

	@Override
	public void lineTo(double x, double y) throws IOException {
		painter.lineTo(x, y);
		super.lineTo(x, y);
	}

	@Override
	public void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) throws IOException {
		painter.curveTo(x1, y1, x2, y2, x3, y3);
		super.curveTo(x1, y1, x2, y2, x3, y3);
	}

	@Override
	public void closePath() throws IOException {
		painter.closePath();
		super.closePath();
	}
}
