package app.model;

import java.awt.Color;
import java.awt.Font;

/**
 * A font as text runs use it: a base font with a size, a style (Font.BOLD, Font.ITALIC) and a
 * colour. A spec without a base font stands for the default font at that size and style.
 */
public class FontSpec {

    private final Font baseFont;
    private final float size;
    private final int style;
    private final Color color;

    public FontSpec(Font baseFont, float size, int style, Color color) {
        this.baseFont = baseFont;
        this.size = size;
        this.style = style;
        this.color = color;
    }

    /**
     * The base font at this size and style, or null without a base font.
     */
    public Font getFont() {
        return baseFont == null ? null : baseFont.deriveFont(style, size);
    }

    /**
     * The base font; without one, the default (Dialog) font when create is set, else null.
     */
    public Font getBaseFont(boolean create) {
        if (baseFont == null && create) {
            return new Font(Font.DIALOG, Font.PLAIN, 1);
        }
        return baseFont;
    }

    public float getSize() {
        return size;
    }

    public int getStyle() {
        return style;
    }

    public Color getColor() {
        return color;
    }
}
