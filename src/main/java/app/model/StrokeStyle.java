/*
 * Holds the line appearance of a diagram element and compares, copies and persists it. Each single
 * setter compares the old and new value before storing the new one. setStrokeDetails combines
 * their results so one call reports whether anything changed, and copy and copyTo are built on it.
 * saveState writes the width, the color as an ARGB int, both styles and the stroke's dash array as
 * comma-separated floats. restoreState parses them back and keeps the current value for any
 * attribute that is absent.
 */
package app.model;

import java.awt.BasicStroke;
import java.awt.Color;
import java.io.IOException;

/**
 * Line appearance of a diagram element: the dash stroke, width, color, line style and end
 * style. Each setter reports whether the value changed; the byuser flag is for subclasses that
 * repaint on user changes.
 */
public class StrokeStyle extends PersistentElement {

	private BasicStroke stroke;
	private float width = 1.0f;
	private Color color = Color.BLACK;
	private int lineStyle;
	private int endStyle;

	public BasicStroke getStroke() {
		return stroke;
	}

	public float getWidth() {
		return width;
	}

	public Color getColor() {
		return color;
	}

	public int getLineStyle() {
		return lineStyle;
	}

	public int getEndStyle() {
		return endStyle;
	}

	public boolean setStroke(BasicStroke stroke, boolean byuser) {
		// Handles null, so null over null is no change; the new stroke is stored either way.
		boolean changed = stroke == null ? this.stroke != null : !stroke.equals(this.stroke);
		this.stroke = stroke;
		return changed;
	}

	public boolean setLineWidth(float width, boolean byuser) {
		boolean changed = this.width != width;
		this.width = width;
		return changed;
	}

	public boolean setLineColor(Color color, boolean byuser) {
		boolean changed = color == null ? this.color != null : !color.equals(this.color);
		this.color = color;
		return changed;
	}

	public boolean setLineStyle(int lineStyle, boolean byuser) {
		boolean changed = this.lineStyle != lineStyle;
		this.lineStyle = lineStyle;
		return changed;
	}

	public boolean setEndStyle(int endStyle, boolean byuser) {
		boolean changed = this.endStyle != endStyle;
		this.endStyle = endStyle;
		return changed;
	}

	/** Sets all values at once; true when any of them changed. */
	public boolean setStrokeDetails(BasicStroke stroke, float width, Color color, int lineStyle,
			int endStyle, boolean byuser) {
		// The |= operator does not short-circuit, so every setter runs and stores its value even
		// after an earlier one has reported a change.
		boolean changed = setStroke(stroke, false);
		changed |= setLineWidth(width, false);
		changed |= setLineColor(color, false);
		changed |= setLineStyle(lineStyle, false);
		changed |= setEndStyle(endStyle, false);
		return changed;
	}

	public boolean matches(StrokeStyle other) {
		return other != null && same(stroke, other.stroke) && width == other.width
				&& same(color, other.color) && lineStyle == other.lineStyle
				&& endStyle == other.endStyle;
	}

	public StrokeStyle copy() {
		StrokeStyle copy = new StrokeStyle();
		copyTo(copy);
		return copy;
	}

	/** Gives the target this style's values; true when that changed the target. */
	public boolean copyTo(StrokeStyle target) {
		// The result depends only on whether the target's values differed. For example, copying
		// onto a style that already matches returns false.
		return target.setStrokeDetails(stroke, width, color, lineStyle, endStyle, true);
	}

	private static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public XmlElement saveState(WriteContext context) throws IOException {
		XmlElement state = super.saveState(context);
		writeAttribute(state, "width", String.valueOf(width));
		// A null color writes no attribute, so restoreState later keeps whatever color that object
		// already holds.
		if (color != null)
			writeAttribute(state, "color", String.valueOf(color.getRGB()));
		writeAttribute(state, "lineStyle", String.valueOf(lineStyle));
		writeAttribute(state, "endStyle", String.valueOf(endStyle));
		// Only the dash pattern of the stroke is saved, and a stroke with no dash array, or no
		// stroke at all, writes no attribute. For example, dashes {4.0, 2.0} are written as
		// "4.0,2.0".
		float[] dash = stroke == null ? null : stroke.getDashArray();
		if (dash != null) {
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < dash.length; i++)
				text.append(i == 0 ? "" : ",").append(dash[i]);
			writeAttribute(state, "dash", text.toString());
		}
		return state;
	}

	@Override
	public void restoreState(XmlElement state, ReadContext context) {
		width = Float.parseFloat(readAttribute(state, "width", String.valueOf(width)));
		String rgb = readAttribute(state, "color", null);
		// The true argument keeps the alpha bits that getRGB packed into the int.
		if (rgb != null)
			color = new Color(Integer.parseInt(rgb), true);
		lineStyle = Integer.parseInt(readAttribute(state, "lineStyle", String.valueOf(lineStyle)));
		endStyle = Integer.parseInt(readAttribute(state, "endStyle", String.valueOf(endStyle)));
		String text = readAttribute(state, "dash", null);
		if (text != null) {
			String[] parts = text.split(",");
			float[] dash = new float[parts.length];
			for (int i = 0; i < parts.length; i++)
				dash[i] = Float.parseFloat(parts[i]);
			// The stroke is rebuilt from the dash pattern alone, with width 1, butt caps, bevel
			// joins and zero phase. When there is no dash attribute, the current stroke is kept.
			stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, dash, 0.0f);
		}
	}
}
