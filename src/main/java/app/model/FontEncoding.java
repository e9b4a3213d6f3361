package app.model;

/**
 * A one-byte font encoding: the character each code from 0 to 255 stands for. Characters are
 * named by glyph names of the form uniXXXX (the Unicode value in four hex digits).
 */
public class FontEncoding
{
    private final char[] chars;

    /**
     * @param chars the character of each code, 0 where the code has none
     */
    FontEncoding(char[] chars)
    {
        this.chars = chars;
    }

    /**
     * The glyph name of the code, or null where the code has no character.
     */
    public String getCharName(int code)
    {
        char c = chars[code];
        return c == 0 ? null : String.format("uni%04X", (int) c);
    }

    public char toChar(String charName)
    {
        return (char) Integer.parseInt(charName.substring(3), 16);
    }
}
