package app.model;

/**
 * A run of text with the format it is drawn in.
 */
public class StyledText
{
    private final String text;
    private final TextFormat format;

    public StyledText(String text, TextFormat format)
    {
        this.text = text;
        this.format = format;
    }
}
