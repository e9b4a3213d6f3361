package app.model;

/**
 * A font whose cmap maps code points to glyphs (encoding type 3).
 */
interface CmapHandler {

    /**
     * The glyph index and width for the code point, or null when the font has no glyph for it.
     */
    int[] getGlyphInfo(int codePoint);

    int getUnicode(int code);
}
