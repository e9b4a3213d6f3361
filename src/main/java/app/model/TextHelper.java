package app.model;

/**
 * Reads and writes the text of an element through its ElementNaming: the text is the element's label.
 */
final class TextHelper
{
    private TextHelper()
    {
    }

    static String getText(ElementNaming naming)
    {
	return naming.getLabel();
    }

    /**
     * Sets the label and reports the change of text from the old label to the new one.
     */
    static void setText(ElementNaming naming, String text)
    {
	String old = naming.getLabel();
	naming.setLabel(text);
	naming.putLabel(old, text);
    }

    static String formatText(ElementNaming naming, boolean full)
    {
	return naming.formatLabel(full);
    }

    /**
     * Sets the text as it is given, as the display name, with no change reported.
     */
    static void setRawText(ElementNaming naming, String text)
    {
	naming.setDisplayName(text);
    }
}
