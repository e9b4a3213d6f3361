/*
 * Loads a font's glyph offset table. The head table's indexToLocFormat chooses whether each entry
 * is read as a 32-bit unsigned value or as a 16-bit unsigned value doubled. The maxp glyph count
 * plus one sets how many entries are read.
 */
package app.model;

import java.io.IOException;

public class LocaTable extends FontTable {
    @Override
    public String getTableTag() {
        return "loca";
    }

    public long[] glyphOffsets;

    @Override
    public void load() throws IOException {
        boolean longFormat = ((HeadTable)getTable("head")).indexToLocFormat == 1;
        // The extra entry marks the end of the last glyph, so glyph i spans entries i to i+1.
        final int numOfGlyphs = ((MaxpTable)getTable("maxp")).numGlyphs + 1;
        glyphOffsets = new long[numOfGlyphs];
        for (int i = 0; i < numOfGlyphs; i++) {
            // In short format the stored value is half the offset, so a stored 16 gives 32.
            glyphOffsets[i] = longFormat
                ? stream.readUnsignedInt()
                : stream.readUnsignedShort() * 2;
        }
    }

    public String toString() {
        String info = super.toString();
        for (int i = 0; i < glyphOffsets.length; i++) {
            // Starts a new indented line every 16 offsets.
            if (i % 16 == 0) {
                info += "\n  ";
            }
            info += glyphOffsets[i] + " ";
        }
        return info;
    }
}
