/*
 * Two fixed instances stand for "Unspecified" (char 'A') and "Specified" (char 'B'). The static
 * methods map names and chars to those instances and return null for any other input. The instance
 * methods map back the other way.
 */
package app.model;

public class SpecifiedState implements NamedCode {

    public static final SpecifiedState UNSPECIFIED = new SpecifiedState('A');
    public static final SpecifiedState SPECIFIED = new SpecifiedState('B');
    public final char value;

    private SpecifiedState(char value) {
        this.value = value;
    }

    public static SpecifiedState fromName(String name) {
        if(name == null) {
            return null;
        } else if(name.equals("Unspecified")) {
            return UNSPECIFIED;
        } else {
            return name.equals("Specified")?SPECIFIED:null;
        }
    }

    public static SpecifiedState fromChar(char value) {
        // 65 and 66 are the char codes of 'A' and 'B', the values given to UNSPECIFIED and
        // SPECIFIED.
        if(value == 65) {
            return UNSPECIFIED;
        } else {
            return value == 66?SPECIFIED:null;
        }
    }

    public String getName() {
        if(this == UNSPECIFIED) {
            return "Unspecified";
        } else {
            return this == SPECIFIED?"Specified":null;
        }
    }

    public String[] getNames() {
        return new String[]{"Unspecified", "Specified"};
    }

    public String getNameForChar(char c) {
        // An unknown char makes fromChar return null, so this call then throws
        // NullPointerException. For example, 'C' throws.
        return fromChar(c).getName();
    }

    public char getCharForName(String name) {
        // An unknown name, or null, makes fromName return null, so reading .value throws
        // NullPointerException.
        return fromName(name).value;
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
