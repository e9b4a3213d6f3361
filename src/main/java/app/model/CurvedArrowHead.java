package app.model;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * A semi-curved arrow-like head drawn at the end of a link.
 */
public class CurvedArrowHead extends LinkFigureBase
{
    /**
     * Constructs a new CurvedArrowHead.
     *
     * @param model the model of this link view
     */
    public CurvedArrowHead(FigureModel model)
    {
        super(model);
    }

    /**
     * Draws a semi-curved arrow-like icon at the end of a link.
     *
     * @param g2 graphics context
     * @param startA the start point of this arrow head
     * @param endA the end point of this arrow head
     * @param width the width of the arrow head in pixels
     * @param height the height of the arrow head in pixels
     */
    @Override
    public void drawArrowHead(
            Graphics2D g2,
            Point2D startA,
            Point2D endA,
            double width,
            double height)
    {
        float point1X = (float) endA.getX();
        float point1Y = (float) endA.getY();

        // The tip is at endA. The two base corners lie height below it (screen y grows downward)
        // and half the width to each side. Example: end (100, 50), width 48, height 15 gives
        // corners (76, 65) and (124, 65).
        float point2X = point1X - (float) (width / 2.0);
        float point2Y = (float) (point1Y + (height));
        float point3X = point1X + (float) (width / 2.0);
        float point3Y = (float) (point1Y + (height));

        float controlPoint1X = point1X - (float) (width / 48.0);
        // Both control points sit height/5 + 2·height/3 = 13·height/15 below the tip and width/48
        // to either side. With the example numbers they are (99, 63) and (101, 63).
        float controlPoint1Y = (float) (point1Y + (height / 5.0) + (float) (
                (height * 4.0) / 6.0));

        float controlPoint2X = point1X + (float) (width / 48.0);
        float controlPoint2Y = (float) (point1Y + (height / 5.0) + (float) (
                (height * 4.0) / 6.0));

        //Creates a new general path object to draw the arrow head for the line
        GeneralPath c = new GeneralPath();

        c.moveTo(point2X, point2Y);
        c.curveTo(
                point2X,
                point2Y,
                controlPoint1X,
                controlPoint1Y,
                point1X,
                point1Y);
        c.curveTo(
                point1X,
                point1Y,
                controlPoint2X,
                controlPoint2Y,
                point3X,
                point3Y);

        g2.setStroke(new BasicStroke(model.getLineWidth()));
        g2.setColor(model.getColor());

        // Any exception from draw is swallowed; the head is then not drawn and the method returns
        // normally.
        try {
            g2.draw(c);
        }
        catch(Exception ex) {}
    }

    /**
     * Returns null; this arrow head has no anchor point.
     */
    public Point getAnchorPoint()
    {
        return null;
    }
}
