package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Rectangular part of a shape outline. Whether it is filled is the owner's fill setting at the
 * time the part is made.
 */
public class ShapeBar {
	private final ColorableElement owner;
	private final boolean filled;

	public ShapeBar(ColorableElement owner) {
		this.owner = owner;
		this.filled = owner.isFillEnabled();
	}

	/**
	 * Draws a width × height rectangle centred on the x of top, with the y of top as its upper
	 * edge; minCorner is not used.
	 */
	public void drawBar(Graphics2D g2d, Point2D minCorner, Point2D top, double width, double height) {
		owner.paintOutline(g2d, new Rectangle2D.Double(top.getX() - width / 2, top.getY(), width, height), filled);
	}
}
