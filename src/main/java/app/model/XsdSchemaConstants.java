/*
 * Declares string constants for the XML Schema final, block and form settings, along with a
 * string-valued getter and setter for each of the three.
 */
package app.model;

public interface XsdSchemaConstants extends ModelObject {
    /**
     * DEFAULT_UNSPECIFIED, FINAL_UNSPECIFIED and FORM_UNSPECIFIED all hold "Unspecified", so
     * comparing a value against them cannot tell which one was meant.
     */
    public static final String DEFAULT_UNSPECIFIED = "Unspecified";
    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";
    public static final String FINAL_UNSPECIFIED = "Unspecified";
    /**
     * "#all" is the XML Schema token that covers every derivation method at once.
     */
    public static final String BLOCK_ALL = "#all";
    public static final String SUBSTITUTION = "substitution";
    public static final String EXTENSION = "extension";
    public static final String RESTRICTION = "restriction";
    public static final String FORM_UNSPECIFIED = "Unspecified";
    public static final String QUALIFIED = "qualified";
    public static final String UNQUALIFIED = "unqualified";
    public static final String NILLABLE = "nillable";
    public static final String BLOCK = "block";
    public static final String FORM = "form";

    public void setFinal(String value);

    public String getFinal();

    public void setBlock(String value);

    public String getBlock();

    public void setForm(String value);

    public String getForm();
}
