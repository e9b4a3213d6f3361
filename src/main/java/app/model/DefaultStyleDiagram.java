package app.model;

import java.awt.Color;

/**
 * Default style diagram.
 */
public class DefaultStyleDiagram extends StyledElement {

	/**
	 * Constructor.
	 */
	public DefaultStyleDiagram() {
		StrokeStyler default_stroke_style = getStrokeStyle();
		// Only the line style is kept from the current stroke; width becomes 1.0 and color black.
		default_stroke_style.setStrokeDetails(null, 1.0f, Color.BLACK, default_stroke_style.getLineStyle(), 0, false);
	}

	@Override
	public DefaultFill createDefaultStyle() {
		DefaultFill style = new DefaultFill();
		// White fill with no second color.
		style.setFillType(1);
		style.setColor(new Color(255, 255, 255));
		style.setSecondColor((Color)null);
		style.setTransparency(0);
		
		return style;
	}
}
