package app.model;

import java.awt.Color;
import java.awt.Font;

/**
 * A named element font of a project's defaults: the font and its color. An unnamed style (name
 * null) is a fallback built from the global font values.
 */
public class FontStyle {

	private final String name;
	private Font font;
	private Color color;

	public FontStyle() {
		this(null);
	}

	public FontStyle(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}
}
