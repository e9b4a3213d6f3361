/*
 * Holds the control characters and bracketed tag strings used in rich-text markup, so code that
 * writes such text and code that scans it share one spelling.
 */
package app.model;

/**
 * Constants for the markup tags used in rich text.
 */
public class MarkupTags {
	public static final char CHAR_NUL = (char) 0x00;
	
	public static final char CHAR_SOH = (char) 0x01;

    public static final String STYLE_OPEN_TAG = "[style ";

    public static final String STYLE_CLOSE_TAG = "[/style]";

    public static final String HYPERLINK_TAG = "[hyperlink]";

    public static final String PROPERTY_TAG = "[property]";

    public static final String OPTION_TAG = "[option]";

    public static final String DIAGRAM_TAG = "[diagram]";

    public static final String TAG_END = "]";

}
