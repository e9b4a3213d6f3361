package app.model;

/**
 * A value of a fixed set that is stored as a one-character code and shown by name.
 */
public interface NamedCode {

    String getName();

    String[] getNames();

    String getNameForChar(char c);

    char getCharForName(String name);
}
