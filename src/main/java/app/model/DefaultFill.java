package app.model;

import java.awt.Color;

/**
 * A named fill of a project's defaults: fill type, gradient style, transparency and two colors.
 * An unnamed fill (name null) is a global or fallback fill.
 */
public class DefaultFill {

	private final String name;
	private int fillType;
	private int gradientStyle;
	private int transparency;
	private Color color1;
	private Color color2;
	private int borderWidth;
	private int colorId;
	private Color edgeColor;
	private int lineStyle;

	public DefaultFill() {
		this(null);
	}

	public DefaultFill(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The width of the border drawn around the fill. */
	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public int getFillType() {
		return fillType;
	}

	public void setFillType(int fillType) {
		this.fillType = fillType;
	}

	public int getGradientStyle() {
		return gradientStyle;
	}

	public void setGradientStyle(int gradientStyle) {
		this.gradientStyle = gradientStyle;
	}

	public int getTransparency() {
		return transparency;
	}

	public void setTransparency(int transparency) {
		this.transparency = transparency;
	}

	public Color getColor1() {
		return color1;
	}

	public void setColor1(Color color1) {
		this.color1 = color1;
	}

	public Color getColor2() {
		return color2;
	}

	public void setColor2(Color color2) {
		this.color2 = color2;
	}

	/** The fill color: the first of the two colors. */
	public Color getFillColor() {
		return color1;
	}

	/** The palette id of the fill color. */
	public int getColorId() {
		return colorId;
	}

	public void setColorId(int colorId) {
		this.colorId = colorId;
	}

	/** The color of the border drawn around the fill. */
	public Color getEdgeColor() {
		return edgeColor;
	}

	public void setEdgeColor(Color edgeColor) {
		this.edgeColor = edgeColor;
	}

	/** The line style of the border. */
	public int getLineStyle() {
		return lineStyle;
	}

	public void setLineStyle(int lineStyle) {
		this.lineStyle = lineStyle;
	}
}
