package app.model;

import java.awt.Color;

/**
 * How a run of text is drawn: its script code (3 marks letters transliterated from Greek), font
 * name, colour and font style.
 */
public class TextFormat
{
    private final int script;
    private final String fontName;
    private final Color color;
    private final int style;

    public TextFormat(int script, String fontName, Color color, int style)
    {
        this.script = script;
        this.fontName = fontName;
        this.color = color;
        this.style = style;
    }

    public String getFontName()
    {
        return fontName;
    }

    public Color getColor()
    {
        return color;
    }

    public int getStyle()
    {
        return style;
    }
}
