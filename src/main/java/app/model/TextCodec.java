package app.model;

import java.io.UnsupportedEncodingException;

/**
 * Encodes text to the bytes of a font encoding. "symboltt" is the encoding of symbol TrueType
 * fonts: characters 0 to 255 and U+F000 to U+F0FF give their low byte; others are dropped.
 */
final class TextCodec {

    private TextCodec() {
    }

    static byte[] encode(String text, String encoding) throws UnsupportedEncodingException {
        if (!"symboltt".equals(encoding))
            return text.getBytes(encoding);
        byte[] bytes = new byte[text.length()];
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x100 || (c >= 0xF000 && c <= 0xF0FF))
                bytes[length++] = (byte) c;
        }
        byte[] result = new byte[length];
        System.arraycopy(bytes, 0, result, 0, length);
        return result;
    }
}
