package app.model;

import java.awt.Color;

public class WhiteBackgroundStyle extends BaseShapeStyle
{
    public WhiteBackgroundStyle()
    {
        StrokeStyler theLineModel = getLineModel();
        // Passes the current line style back unchanged and sets black as the colour.
        theLineModel.setStrokeDetails(null, 1.0F, Color.BLACK, theLineModel.getLineStyle(), 0, false);        
    }

    @Override
    public DefaultFill createFillModel()
    {
        // Each call builds a new white fill with no secondary colour.
        DefaultFill theFillModel = new DefaultFill();
        theFillModel.setFillStyle(1);
        theFillModel.setColor(new Color(255, 255, 255));
        theFillModel.setSecondaryColor((Color) null);
        theFillModel.setFillOption(0);
        return theFillModel;
    }
}
