/*
 * Holds a shape's style values and reports whether each setter changed them. setStyle and
 * setStyleWithFlag set the flags, colors, line width and font style together and combine their
 * results. In the WithFlag forms, set true reports a change even when the value is equal. linkTo
 * copies every field, including enabled, while reset clears every field except enabled.
 */
package app.model;

import java.awt.Color;

/**
 * The style values of a shape (context flags, colors, line width, font style, flag value and index);
 * each setter tells whether it changed a value, the WithFlag forms also when forced.
 */
public class StyleAttributes
{
	private int flags;
	private Color foreground;
	private Color background;
	private int lineWidth;
	private int fontStyle;
	private int flagValue;
	private int flagIndex;
	private boolean enabled = true;

	/** Takes over the values of the other attributes. */
	public void linkTo(StyleAttributes other)
	{
		flags = other.flags;
		foreground = other.foreground;
		background = other.background;
		lineWidth = other.lineWidth;
		fontStyle = other.fontStyle;
		flagValue = other.flagValue;
		flagIndex = other.flagIndex;
		enabled = other.enabled;
	}

	public boolean setStyle(int flags, Color fore, Color back, int lineWidth, int fontStyle)
	{
		return setStyleWithFlag(flags, fore, back, lineWidth, fontStyle, false);
	}

	public boolean setStyleWithFlag(int flags, Color fore, Color back, int lineWidth, int fontStyle, boolean set)
	{
		// The flags and the line width ignore set: they report a change only when the value really
		// differs, unlike the colors and the font style.
		boolean changed = this.flags != flags;
		this.flags = flags;
		// The |= operator keeps every setter running, so all values are stored even after an
		// earlier one has reported a change.
		changed |= setForegroundWithFlag(fore, set);
		changed |= setBackgroundWithFlag(back, set);
		changed |= setLineWidth(lineWidth);
		changed |= setFontStyleWithFlag(fontStyle, set);
		return changed;
	}

	public Color getForeground()
	{ return foreground; }

	public Color getBackground()
	{ return background; }

	public int getLineWidth()
	{ return lineWidth; }

	private boolean setLineWidth(int lineWidth)
	{
		boolean changed = this.lineWidth != lineWidth;
		this.lineWidth = lineWidth;
		return changed;
	}

	public boolean setForeground(Color foreground)
	{ return setForegroundWithFlag(foreground, false); }

	public boolean setForegroundWithFlag(Color foreground, boolean set)
	{
		// Two nulls count as equal. For example, null over null returns false when set is false
		// and true when set is true.
		boolean changed = set || !equal(this.foreground, foreground);
		this.foreground = foreground;
		return changed;
	}

	public boolean setBackground(Color background)
	{ return setBackgroundWithFlag(background, false); }

	public boolean setBackgroundWithFlag(Color background, boolean set)
	{
		boolean changed = set || !equal(this.background, background);
		this.background = background;
		return changed;
	}

	public boolean setFontStyle(int fontStyle)
	{ return setFontStyleWithFlag(fontStyle, false); }

	public boolean setFontStyleWithFlag(int fontStyle, boolean set)
	{
		boolean changed = set || this.fontStyle != fontStyle;
		this.fontStyle = fontStyle;
		return changed;
	}

	/** Back to no flags, no colors and zero values. */
	public void reset()
	{
		// enabled is left as it is, so a style that has been reset keeps its enabled state.
		flags = 0;
		foreground = null;
		background = null;
		lineWidth = 0;
		fontStyle = 0;
		flagValue = 0;
		flagIndex = 0;
	}

	public int getFlags()
	{ return flags; }

	public boolean setFlagValue(int value)
	{ return setFlagValueWithFlag(value, false); }

	public boolean setFlagValueWithFlag(int value, boolean set)
	{
		boolean changed = set || flagValue != value;
		flagValue = value;
		return changed;
	}

	/**
	 * Any nonzero flag value counts as flagged, negative values included.
	 */
	public boolean isFlagged()
	{ return flagValue != 0; }

	/** The number of context flag bits set. */
	public int getFlagCount()
	{ return Integer.bitCount(flags); }

	public boolean setFlagIndex(int index)
	{ return setFlagIndexWithFlag(index, false); }

	public boolean setFlagIndexWithFlag(int index, boolean set)
	{
		boolean changed = set || flagIndex != index;
		flagIndex = index;
		return changed;
	}

	public boolean isEnabled()
	{ return enabled; }

	private static boolean equal(Color a, Color b)
	{ return a == null ? b == null : a.equals(b); }
}
