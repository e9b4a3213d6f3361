package app.model;

/**
 * A value of a fixed set that is stored as a one-character code and shown by its value text.
 */
public interface EnumeratedType {

    String getValue();

    String[] getValues();

    String getCodeFor(char c);

    char getValueForCode(String s);
}
