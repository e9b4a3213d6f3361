package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The font encodings by name. PDFLatin is ISO Latin-1: codes 32 to 126 and 160 to 255 stand for
 * the characters of the same value, and the control codes have no character.
 */
public class EncodingRegistry
{
    private static final EncodingRegistry INSTANCE = new EncodingRegistry();

    private final Map<String, FontEncoding> encodings = new HashMap<String, FontEncoding>();

    private EncodingRegistry()
    {
        char[] latin = new char[256];
        for (int code = 32; code < 256; code++)
            if (code < 127 || code > 159)
                latin[code] = (char) code;
        encodings.put("PDFLatin", new FontEncoding(latin));
    }

    public static EncodingRegistry getInstance()
    {
        return INSTANCE;
    }

    public FontEncoding getEncoding(String name)
    {
        return encodings.get(name);
    }
}
