package app.model;

import java.awt.Color;

/**
 * Styled label element for custom elements.
 *
 */
public class UIWebLabelElement
        extends AbstractUIDiagramNode {


    /**
     * Creates a styled label element with a black line of width 1.
     */
    public UIWebLabelElement() {
        super(ModelElementTypes.uiWebLabel);
        StrokeStyler sm = getLineModel();
        // Keeps the current line style and sets width 1 and black. The remaining arguments are
        // passed as null, 0 and false.
        sm.setStrokeDetails(null, 1f, Color.BLACK, sm.getLineStyle(), 0, false);
    }

    /**
     * Provides the default fill for this type of diagram element: white,
     * without shadow color, fully opaque.
     */
    public DefaultFill createDefaultStyle() {
        // A new fill is built on every call, so changing the returned object does not affect later
        // defaults.
        DefaultFill defaultStyle = new DefaultFill();
        defaultStyle.setFillType(1);
        defaultStyle.setColor1(Color.WHITE);
        defaultStyle.setColor2((Color) null);
        defaultStyle.setTransparency(0);
        return defaultStyle;
    }
}
