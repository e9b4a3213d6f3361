/*
 * Holds no state beyond the ElementFont it wraps. getFont and getStyle build new Font and
 * FontStyle objects from the font's current name, style and size on each call. The bold and italic
 * setters read the current style and change a single bit. applyFont, applyStyle and applyLabel
 * each write all four values in one set call.
 */
package app.model;

import java.awt.Color;
import java.awt.Font;

/**
 * The font of a diagram element's text seen as a TextStyle: every read and write goes to the
 * element's ElementFont. The weight is the font's style bits (Font.BOLD, Font.ITALIC); each
 * setter answers true.
 */
class TextStyleAdapter implements TextStyle
{
	private final ElementFont font;

	TextStyleAdapter(ElementFont font)
	{
		this.font = font;
	}

	public boolean applyFont(Font f, Color color)
	{
		font.set(f.getName(), f.getStyle(), f.getSize(), color);
		return true;
	}

	public boolean applyStyle(String family, boolean bold, boolean italic, int size, Color color)
	{
		// Example: bold and italic both true give Font.BOLD | Font.ITALIC, which is 3; both false
		// give 0, a plain style.
		font.set(family, (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0), size, color);
		return true;
	}

	public boolean applyLabel(String name, int size, int weight, Color color)
	{
		font.set(name, weight, size, color);
		return true;
	}

	public boolean setColor(Color color)
	{
		font.setColor(color);
		return true;
	}

	public boolean setSize(int size)
	{
		font.setSize(size);
		return true;
	}

	public boolean setWeight(int weight)
	{
		font.setStyle(weight);
		return true;
	}

	public boolean setName(String name)
	{
		font.setName(name);
		return true;
	}

	public boolean setBold(boolean bold)
	{
		// Example: with style ITALIC (2), bold true gives 3; with style 3, bold false gives 2, so
		// italic stays set.
		font.setStyle(bold ? font.getStyle() | Font.BOLD : font.getStyle() & ~Font.BOLD);
		return true;
	}

	public boolean setItalic(boolean italic)
	{
		font.setStyle(italic ? font.getStyle() | Font.ITALIC : font.getStyle() & ~Font.ITALIC);
		return true;
	}

	public Color getColor()
	{
		return font.getColor();
	}

	public int getSize()
	{
		return font.getSize();
	}

	public String getName()
	{
		return font.getName();
	}

	public int getWeight()
	{
		return font.getStyle();
	}

	public boolean isBold()
	{
		return (font.getStyle() & Font.BOLD) != 0;
	}

	public boolean isItalic()
	{
		return (font.getStyle() & Font.ITALIC) != 0;
	}

	public Font getFont()
	{
		// A new Font on each call. The colour is not part of it; getStyle adds the colour
		// separately.
		return new Font(font.getName(), font.getStyle(), font.getSize());
	}

	/**
	 * An unnamed style holding the font and its color.
	 */
	public FontStyle getStyle()
	{
		FontStyle style = new FontStyle();
		style.setFont(getFont());
		style.setColor(font.getColor());
		return style;
	}

	public void copyFrom(TextStyle style)
	{
		// Takes name, weight, size and colour from the other style and writes them in one set
		// call, so its weight is stored as these style bits.
		font.set(style.getName(), style.getWeight(), style.getSize(), style.getColor());
	}
}
