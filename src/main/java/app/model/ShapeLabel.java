package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * Elliptic part of a shape outline. Whether it is filled is the owner's fill setting at the time
 * the part is made.
 */
public class ShapeLabel {
	private final ColorableElement owner;
	private final boolean filled;

	public ShapeLabel(ColorableElement owner) {
		this.owner = owner;
		this.filled = owner.isFillEnabled();
	}

	/**
	 * Draws a width × height ellipse centred on the x of top, with the y of top as its upper edge;
	 * minCorner is not used.
	 */
	public void drawLabel(Graphics2D g2d, Point2D minCorner, Point2D top, double width, double height) {
		owner.paintOutline(g2d, new Ellipse2D.Double(top.getX() - width / 2, top.getY(), width, height), filled);
	}
}
