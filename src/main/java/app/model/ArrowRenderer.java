/*
 * Draws an arrow head as one straight segment placed near the tip point, using the figure model's
 * line width and color.
 */
package app.model;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class ArrowRenderer extends LinkFigureBase {

	public ArrowRenderer(FigureModel figure) {
		super(figure);
	}

	@Override
	public void drawArrowHead(Graphics2D g, Point2D from, Point2D arrowHead, double arrowLength, double r) {
		double xA = arrowHead.getX();
		double yA = arrowHead.getY();
		// Both ends are offset from the tip only. For tip (100,50), arrowLength 10 and r 6, P3 is
		// (95,56) and P4 is (105,52).
		Point2D.Double P3 = new Point2D.Double(xA - arrowLength / 2d, yA + r);
		Point2D.Double P4 = new Point2D.Double(xA + arrowLength / 2d, yA + r / 3d);
		Line2D.Double arrow1 = new Line2D.Double(P3, P4);
		g.setStroke(new BasicStroke(model.getLineWidth()));
		g.setColor(model.getColor());
		// Any exception from drawing is swallowed, so a failed draw leaves the head undrawn
		// without reporting an error.
		try {
			g.draw(arrow1);
		} catch (Exception ex) {
		}
	}
}
