package app.model;

import java.awt.Color;

/**
 * The fill of a shape: a fill color and an edge color, each with a color id, the edge's line
 * style and the fill type. Each setter tells whether the value changed; savePrevious is left to
 * subclasses, which act on a change when it is set.
 */
public class FillModel {
	private int colorId;
	private int edgeColorId;
	private Color fillColor;
	private Color edgeColor;
	private int lineStyle;
	private int fillType;

	public boolean setFillColor(Color color, boolean savePrevious) {
		boolean change = !java.util.Objects.equals(fillColor, color);
		fillColor = color;
		return change;
	}

	public boolean setEdgeColor(Color color, boolean savePrevious) {
		boolean change = !java.util.Objects.equals(edgeColor, color);
		edgeColor = color;
		return change;
	}

	public boolean setColorId(int colorId, boolean savePrevious) {
		boolean change = this.colorId != colorId;
		this.colorId = colorId;
		return change;
	}

	public boolean setEdgeColorId(int colorId, boolean savePrevious) {
		boolean change = edgeColorId != colorId;
		edgeColorId = colorId;
		return change;
	}

	public boolean setFillType(int type, boolean savePrevious) {
		boolean change = fillType != type;
		fillType = type;
		return change;
	}

	/** Sets all values at once; true when any of them changed. */
	public boolean setFillValues(int colorId, Color fcolor, Color ecolor, int lineStyle, int type, boolean savePrevious) {
		boolean change = this.colorId != colorId || !java.util.Objects.equals(fillColor, fcolor)
				|| !java.util.Objects.equals(edgeColor, ecolor) || this.lineStyle != lineStyle || fillType != type;
		this.colorId = colorId;
		fillColor = fcolor;
		edgeColor = ecolor;
		this.lineStyle = lineStyle;
		fillType = type;
		return change;
	}

	/** Takes over a default fill's values without telling anyone. */
	protected void applyFill(int colorId, Color fcolor, Color ecolor, int lineStyle, int type) {
		setFillValues(colorId, fcolor, ecolor, lineStyle, type, false);
	}
}
