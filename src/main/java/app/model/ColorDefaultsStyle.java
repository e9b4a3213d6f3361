/*
 * A shape style whose constructor sets the border stroke to width 1.0 and black, keeping the
 * current line style. createDefaultStyle builds the default fill.
 */
package app.model;

import java.awt.Color;

public class ColorDefaultsStyle extends ShapeStyle 
{
   public ColorDefaultsStyle()
   {
      StrokeStyler borderStyle = getLineModel();

      borderStyle.setStrokeDetails(null,
                                   1.0F,
                                   Color.BLACK,
                                   borderStyle.getLineStyle(), 
                                   0,
                                   false); 
   }

   @Override
   public DefaultFill createDefaultStyle()
   {
      DefaultFill  fill;
      
      // Each call builds a new fill, so a caller that changes it does not affect later results.
      fill = new DefaultFill();
      // Light gray fill without a second color
      fill.setFillType(1);
      fill.setColor1(new Color(239, 239, 239));
      fill.setColor2((Color)null);
      fill.setTransparency(0);
      
      return fill;
   }
}
