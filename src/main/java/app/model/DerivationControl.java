package app.model;

/**
 * A safe enumeration object class for the DerivationControl.
 *
 */
public class DerivationControl
    implements EnumeratedType
{
    /**
     * Instances are compared by identity. Codes 'A' to 'E' map in order to "Unspecified", "#all",
     * "substitution", "extension" and "restriction".
     */
    public final char code;

    public final static DerivationControl unspecified =
        new DerivationControl( 'A');

    public final static DerivationControl allValue =
        new DerivationControl( 'B');

    public final static DerivationControl substitution =
        new DerivationControl( 'C');

    public final static DerivationControl extension =
        new DerivationControl( 'D');

    public final static DerivationControl restriction =
        new DerivationControl( 'E');

    /**
     * Private constructor for enumeration elements.
     */
    private DerivationControl( char code)
    {
        this.code = code;
    }

    /**
     * Return the from-string-value equivalent.
     * @param s the string for which to return the equivalent
     * @return the equivalent value or null (if no equivalent)
     */
    public static DerivationControl fromString( String s)
    {
        // Matching is exact and case-sensitive: "#all" gives allValue, "All" gives null.
        if( s == null) return null;
        else if( s.equals( unspecified.getValue())) return unspecified;
        else if( s.equals( allValue.getValue())) return allValue;
        else if( s.equals( substitution.getValue())) return substitution;
        else if( s.equals( extension.getValue())) return extension;
        else if( s.equals( restriction.getValue())) return restriction;
        else return null;
    }

    /**
     * Return the from-code-value equivalent.
     * @param code the code for which to return the equivalent
     * @return the equivalent value or null (if no equivalent)
     */
    public static DerivationControl fromCode( char code)
    {
        if( code == unspecified.code) return unspecified;
        else if( code == allValue.code) return allValue;
        else if( code == substitution.code) return substitution;
        else if( code == extension.code) return extension;
        else if( code == restriction.code) return restriction;
        else return null;
    }

    /**
     * Return the string value of the enumeration element.
     * @return the string value of the enumeration element
     */
    public String getValue()
    {
        if( this == unspecified) return "Unspecified";
        else if( this == allValue) return "#all";
        else if( this == substitution) return "substitution";
        else if( this == extension) return "extension";
        else if( this == restriction) return "restriction";
        else return null;
    }

    /**
     * Return the permitted values of the enumeration as strings.
     * @return the permitted values of the enumeration as strings
     */
    public String[] getValues()
    {
        // Same order as the codes 'A' to 'E'. A fresh array is built on each call.
        return new String [] {"Unspecified", "#all", "substitution",
            "extension", "restriction"};
    }

    /**
     * Return the string value for the specified code.
     * @param c the code for which to return the string
     * @return the equivalent string
     */
    public String getCodeFor( char c)
    {
        // Despite its name, this returns the string for a code. c must be one of 'A' to 'E', since
        // fromCode returns null otherwise and the dereference throws.
        return fromCode( c).getValue();
    }

    /**
     * Return the code for the specified string value.
     * @param s the string for which to return the code
     * @return the equivalent code
     */
    public char getValueForCode( String s)
    {
        // Returns the code for a string. A null or unknown s makes fromString return null, and
        // this throws.
        return fromString( s).code;
    }

    /**
     * Return the string value of the enumeration.
     * @return the string value of the enumeration element
     */
    @Override
    public String toString()
    {
        return getValue();
    }

}
