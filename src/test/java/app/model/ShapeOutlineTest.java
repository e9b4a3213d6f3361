/*
 * Draws a 40 by 40 red chevron with its top point at 50,20 into a transparent 100 by 100 image. It
 * then checks that every painted pixel is pure red and inside the box spanned by corners 0 and 3
 * from computeCorners, with one pixel of slack.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ShapeOutlineTest
{
    @Test
    void chevronDrawsInsideItsCornersOnly()
    {
        ChevronShape shape = new ChevronShape("Chevron");
        shape.setWidth(40);
        shape.setHeight(40);
        shape.setColor(Color.RED);
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        Point2D top = new Point2D.Double(50, 20);
        // The same top point is passed for both point arguments, as computeCorners gets below.
        shape.drawShape(g, top, top);
        g.dispose();

        Point2D[] corners = shape.computeCorners(top, top);
        // One pixel of slack for the stroke on each side.
        int left = (int) Math.floor(corners[0].getX()) - 1;
        int right = (int) Math.ceil(corners[3].getX()) + 1;
        int upper = (int) Math.floor(corners[0].getY()) - 1;
        int lower = (int) Math.ceil(corners[3].getY()) + 1;
        // With the top at 50,20 and size 40, the box runs from x 30 to 70 and y 20 to 60, so
        // corner 0 has x 30 and corner 3 has y 60.
        assertEquals(30, corners[0].getX(), 1e-9);
        assertEquals(60, corners[3].getY(), 1e-9);
        int inside = 0;
        int outside = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // The top byte is alpha; any non-zero alpha marks a painted pixel on the
                // transparent image.
                if ((image.getRGB(x, y) >>> 24) != 0) {
                    if (x >= left && x <= right && y >= upper && y <= lower) {
                        inside++;
                        assertEquals(Color.RED.getRGB(), image.getRGB(x, y));
                    } else {
                        outside++;
                    }
                }
            }
        }
        // More than 40 pixels inside shows the shape was drawn.
        assertTrue(inside > 40, "painted inside: " + inside);
        assertEquals(0, outside);
    }
}
