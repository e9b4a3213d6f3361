/*
 * Draws a line end as one straight segment centred on pnt2, stroked with the model's line width
 * and painted in the model's color.
 */
package app.model;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class LineEndRenderer extends LinkFigureBase {
    public LineEndRenderer(FigureModel model) {
        super(model);
    }

    @Override
    public void drawArrowHead(Graphics2D g2, Point2D pnt1, Point2D pnt2, double width, double height) {
        double x = pnt2.getX();
        double y = pnt2.getY();
        double halfWidth = width / 2.0D;
        double halfHeight = height / 2.0D;
        // The segment crosses the width-by-height box around pnt2. With pnt2 at (10, 10), width 4
        // and height 6, it runs from (8, 7) to (12, 13).
        Point2D.Double start = new Point2D.Double(x - halfWidth, y - halfHeight);
        Point2D.Double end = new Point2D.Double(x + halfWidth, y + halfHeight);
        Line2D.Double line = new Line2D.Double(start, end);
        g2.setStroke(new BasicStroke(model.getLineWidth()));
        g2.setColor(model.getColor());

        try {
            g2.draw(line);
        } catch (Exception ignored) {
        }

    }
}
