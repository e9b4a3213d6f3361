package app.model;

import java.awt.Color;
import java.awt.Font;

/**
 * A text with the font and color it is to be shown in.
 */
public class TextStyle2 {
	private final String name;
	private final Font font;
	private final Color color;

	public TextStyle2(String name, Font font, Color color) {
		this.name = name;
		this.font = font;
		this.color = color;
	}

	/** The text. */
	public String getName() {
		return name;
	}

	public Font getFont() {
		return font;
	}

	public Color getColor() {
		return color;
	}
}
