package app.model;

import java.awt.Color;

/**
 * A colour with the type of its PDF colour space (1 for gray). Components run from 0 to 1;
 * values outside are clamped.
 */
public class TypedColor extends Color {

	private static final long serialVersionUID = 1L;

	protected final int type;

	public TypedColor(int type, float red, float green, float blue) {
		super(normalize(red), normalize(green), normalize(blue));
		this.type = type;
	}

	static float normalize(float value) {
		return value < 0 ? 0 : value > 1 ? 1 : value;
	}
}
