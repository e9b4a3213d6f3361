/*
 * Diagram style that draws lines in black at width 1.0 and fills with white by default.
 */
package app.model;

import java.awt.Color;

public class WhiteBackgroundStyle extends DefaultStyleDiagram
{
    public WhiteBackgroundStyle()
    {
        StrokeStyler theLineModel = getLineModel();
        // Passing the current getLineStyle value keeps the line pattern unchanged while the width
        // and color are replaced.
        theLineModel.setStrokeDetails(null, 1.0F, Color.BLACK, theLineModel.getLineStyle(), 0, false);        
    }

    @Override
    public DefaultFill createDefaultStyle()
    {
        DefaultFill theFillModel = new DefaultFill();
        theFillModel.setFillType(1);
        // RGB 255, 255, 255 is the same color as Color.WHITE.
        theFillModel.setColor1(new Color(255, 255, 255));
        theFillModel.setColor2((Color) null);
        theFillModel.setTransparency(0);
        return theFillModel;
    }
}
