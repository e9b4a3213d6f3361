package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;

/**
 * Upper half of an ellipse, part of a shape outline. It is filled when the owner's fill is on at
 * the time it is drawn.
 */
public class ArcShape {
	private final ColorableElement owner;

	public ArcShape(ColorableElement owner) {
		this.owner = owner;
	}

	/**
	 * Draws the upper half of a width × height ellipse centred on the x of top, with the y of top
	 * as its upper edge; minCorner is not used.
	 */
	public void drawArc(Graphics2D g2d, Point2D minCorner, Point2D top, double width, double height) {
		Arc2D arc = new Arc2D.Double(top.getX() - width / 2, top.getY(), width, height, 0, 180, Arc2D.OPEN);
		owner.paintOutline(g2d, arc, owner.isFillEnabled());
	}
}
