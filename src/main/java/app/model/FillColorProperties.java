package app.model;

/**
 * Fields in an interface are implicitly public, static and final, so the mixed modifiers below all
 * mean the same thing.
 */
public interface FillColorProperties extends ModelObject {

    /** Indicates the global setting for this option. */
    static final String GLOBAL = "Global";

    static final int FILL_COLOR_OPTION_1 = 1;

    static final int FILL_COLOR_OPTION_2 = 2;

    /**
     * Options 3 and 4 reuse the values of options 1 and 2, so 1 and 2 each have two names.
     * Switching on both names of one value will not compile.
     */
    static final int FILL_COLOR_OPTION_3  = FILL_COLOR_OPTION_1;

    static final int FILL_COLOR_OPTION_4  = FILL_COLOR_OPTION_2;

    /**
     * From option 5 on, each value is the option number minus two. For example, option 5 is 3 and
     * option 18 is 16.
     */
    static final int FILL_COLOR_OPTION_5  = 3;

    static final int FILL_COLOR_OPTION_6  = 4;

    static final int FILL_COLOR_OPTION_7  = 5;

    static final int FILL_COLOR_OPTION_8  = 6;

    static final int FILL_COLOR_OPTION_9 = 7;

    static final int FILL_COLOR_OPTION_10 = 8;

    static final int FILL_COLOR_OPTION_11 = 9;

    static final int FILL_COLOR_OPTION_12 = 10;

    static final int FILL_COLOR_OPTION_13 = 11;

    static final int FILL_COLOR_OPTION_14 = 12;

    static final int FILL_COLOR_OPTION_15 = 13;

    static final int FILL_COLOR_OPTION_16 = 14;

    static final int FILL_COLOR_OPTION_17 = 15;

    static final int FILL_COLOR_OPTION_18 = 16;

    /** Indicates the base type. */
    static final String BASE_TYPE = "baseType";


    /** Indicates the fill color type. */
    public static final String FILL_COLOR_TYPE = "fillColorType";

    /**
     * Indicates the gradient style.
     */
    public static final String FILL_COLOR_GRADIENT_STYLE =  "fillColorGradientStyle";

    /**
     * Each style constant equals its own number, from 1 to 16.
     */
    static final int FILL_COLOR_STYLE_1 = 1;

    static final int FILL_COLOR_STYLE_2 = 2;

    static final int FILL_COLOR_STYLE_3 = 3;

    static final int FILL_COLOR_STYLE_4 = 4;

    static final int FILL_COLOR_STYLE_5 = 5;

    static final int FILL_COLOR_STYLE_6 = 6;

    static final int FILL_COLOR_STYLE_7 = 7;

    static final int FILL_COLOR_STYLE_8 = 8;

    static final int FILL_COLOR_STYLE_9 = 9;

    static final int FILL_COLOR_STYLE_10 = 10;

    static final int FILL_COLOR_STYLE_11 = 11;

    static final int FILL_COLOR_STYLE_12 = 12;

    static final int FILL_COLOR_STYLE_13 = 13;

    static final int FILL_COLOR_STYLE_14 = 14;

    static final int FILL_COLOR_STYLE_15 = 15;

    static final int FILL_COLOR_STYLE_16 = 16;

    /** Indicates the transparency value for the fill. */
    public static final String FILL_COLOR_TRANSPARENCY = "fillColorTransparency";

    /** Indicates the first color in the set of fill colors. */
    public static final String FILL_COLOR_COLOR1 =  "fillColorColor1";

    /** Indicates the last color in the set of fill colors. */
    public static final String FILL_COLOR_COLOR2 = "fillColorColor2";

    /**
     * Set the fill color file name.
     *
     * @param value File name.
     **/
	public void setFillColorName(String value);


    /**
     * Get the fill color file name.
     *
     * @return File name.
     **/
	public String getFillColorName();


    /**
     * Set the fill color type.
     *
     * @param type Fill color type.
     **/
	public void setFillColorType(int type);


    /**
     * Get the fill color type.
     *
     * @return Fill color type.
     **/
	public int getFillColorType();


    /**
     * Set the fill style type.
     *
     * @param style Fill color style.
     **/
	public void setFillColorStyle(int style);


    /**
     * Get the fill style type.
     *
     * @return Fill color style.
     **/
	public int getFillColorStyle();


    /**
     * Set the fill color transparency.
     *
     * @param value Transparency.
     **/
	public void setFillColorTransparency(int value);


    /**
     * Get the fill color transparency.
     *
     * @return Transparency.
     **/
	public int getFillColorTransparency();


    /**
     * Set the first fill color.
     *
     * @param color Color value
     **/
	public void setFillColorColor1(int color);


    /**
     * Get the first fill color.
     *
     * @return Color value
     **/
	public int getFillColorColor1();


    /**
     * Set the second fill color.
     *
     * @param color Color value
     **/
	public void setFillColorColor2(int color);


    /**
     * Get the second fill color.
     *
     * @return Color value
     **/
	public int getFillColorColor2();


}
