package app.model;

import java.awt.Color;

/**
 * Reads a colour kept as text: its ARGB int, as the data nodes store colours.
 */
public final class ColorParser {

	private ColorParser() {
	}

	public static Color parse(String text) {
		return new Color(Integer.parseInt(text.trim()), true);
	}
}
