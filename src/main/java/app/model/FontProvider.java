package app.model;

import java.awt.Font;

/**
 * Gives the fonts lists lay out text in, named as the standard PDF fonts are (Helvetica, Times,
 * Courier, Symbol, ZapfDingbats), and the PDF base font each stands for.
 */
public class FontProvider {

	/**
	 * The font of the name at the size, with the java.awt.Font style (BOLD, ITALIC).
	 */
	public static Font getFont(String name, float size, int style) {
		return new Font(name, style, 1).deriveFont(size);
	}

	/**
	 * The standard PDF font the font stands for: its name with the suffix of its style
	 * (Helvetica-BoldOblique, Times-Italic…); Symbol and ZapfDingbats have no styles.
	 */
	static String getBaseFont(Font font) {
		String name = font.getName();
		if (name.equals("Symbol") || name.equals("ZapfDingbats")) {
			return name;
		}
		String family = name.startsWith("Times") ? "Times" : name.startsWith("Courier") ? "Courier" : "Helvetica";
		String slant = family.equals("Times") ? "Italic" : "Oblique";
		String style = (font.isBold() ? "Bold" : "") + (font.isItalic() ? slant : "");
		return family + (style.length() > 0 ? "-" + style : family.equals("Times") ? "-Roman" : "");
	}
}
