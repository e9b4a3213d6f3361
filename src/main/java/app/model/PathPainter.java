package app.model;

import java.io.IOException;

/**
 * Receives the commands of a path in drawing order.
 */
public interface PathPainter
{
	void moveTo(double x, double y) throws IOException;

	void lineTo(double x, double y) throws IOException;

	void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) throws IOException;

	void closePath() throws IOException;
}
