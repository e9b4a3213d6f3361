/*
 * Fallback shape style that reports itself disabled yet still produces black fills and black line
 * styles on request.
 */
package app.model;

import java.awt.Color;

public class DefaultShapeStyle extends ShapeStyle {

    public DefaultShapeStyle () {
    	setGradientType (1);
    }

    @Override
    public DefaultFill createFill () {
        DefaultFill fill = new DefaultFill (null);
        // Each call builds a new fill object with black as its first color.
        fill.setFillType (1);
        fill.setColor1 (Color.BLACK);
        return fill;
    }

    @Override
    public DefaultLineStyle createLineStyle () {
        DefaultLineStyle line = new DefaultLineStyle (null);
        line.setColor (Color.BLACK);
        return line;
    }

    @Override
    public boolean isEnabled () {
        return false;
    }
}
