package app.model;

/**
 * A piece of text and the font that draws all of it.
 */
public class TextRun {

    public final String text;
    public final FontSpec font;

    public TextRun(String text, FontSpec font) {
        this.text = text;
        this.font = font;
    }

    public String toString() {
        return text;
    }
}
