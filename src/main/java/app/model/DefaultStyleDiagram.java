/*
 * Diagram element of the decision-node type that gives its line model a black stroke of width 1.0
 * and can build a white default fill.
 */
package app.model;

import java.awt.Color;

/**
 * Default style diagram.
 */
public class DefaultStyleDiagram extends DiagramElement3 {

	/**
	 * Constructor.
	 */
	public DefaultStyleDiagram() {
		super(ModelElementTypes.decisionNode);
		StrokeStyler default_stroke_style = getLineModel();
		// Only the width and colour change; the line model keeps the line style it already has.
		default_stroke_style.setStrokeDetails(null, 1.0f, Color.BLACK, default_stroke_style.getLineStyle(), 0, false);
	}

	public DefaultFill createDefaultStyle() {
		// A new fill is built on every call, so changing one result does not affect another.
		DefaultFill style = new DefaultFill();
		style.setFillType(1);
		style.setColor1(new Color(255, 255, 255));
		style.setColor2((Color)null);
		style.setTransparency(0);
		
		return style;
	}
}
