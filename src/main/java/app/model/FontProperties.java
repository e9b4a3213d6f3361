package app.model;

/**
 * <p>FontProperties declares the font, alignment and format properties of an element.</p>
 *
 */
public interface FontProperties 
    extends ModelObject
{
    /**
     * <p>The name of the verticalAlignment property.</p>
     */
    public final static String verticalAlignmentKey = "verticalAlignment";

    /**
     * <p>The name of the property containing the font color.</p>
     */
    public final static String fontColorKey = "fontColor";

    /**
     * The name of the property containing the font size.
     */
    public final static String fontSizeKey = "fontSize";

    /**
     * The name of the property containing the font style.
     */
    public final static String fontStyleKey = "fontStyle";

    /**
     * The name of the property containing the font type.
     */
    public final static String fontTypeKey = "fontType";

    /**
     * The name of the format property.
     */
    public final static String formatKey = "format";

    /**
     * Set the font size.
     * @param n
     */
    void setFontSize( int n);

    /**
     * Return the font size.
     * @return int
     */
    int getFontSize();

    /**
     * Set the font style.
     * @param n
     */
    void setFontStyle( int n);

    /**
     * Return the font style.
     * @return int
     */
    int getFontStyle();

    /**
     * Set the font type.
     * @param n
     */
    void setFontType( int n);

    /**
     * Return the font type.
     * @return int
     */
    int getFontType();

    /**
     * Set the font color.
     * @param s
     */
    void setFontColor( String s);

    /**
     * Return the font color.
     * @return String
     */
    String getFontColor();

	/**
	 * <p>Set the vertical alignment.</p>
	 *
	 * @param alignment the vertical alignment
	 */
	void setVerticalAlignment( String alignment);

	/**
	 * <p>Get the vertical alignment.</p>
	 *	
	 * @return the vertical alignment
	 */
	String getVerticalAlignment();

    /**
     * <p>Set the format of the element.</p>
     *
     * @param s the format value
     */
    void setFormat( String s);

    /**
     * <p>Get the format of the element.</p>
     *
     * @return the format value
     */
    String getFormat();

}
