package app.model;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Draws the figure of a link end in the style of its model.
 */
public abstract class LinkFigureBase {
	protected final FigureModel model;

	public LinkFigureBase(FigureModel model) {
		this.model = model;
	}

	/**
	 * Draws the figure with its tip at to, width wide and height tall.
	 */
	public abstract void drawArrowHead(Graphics2D g, Point2D from, Point2D to, double width, double height);
}
