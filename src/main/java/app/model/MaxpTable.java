package app.model;

import java.io.IOException;

/**
 * The maximum profile of a TrueType file. Only the glyph count is kept.
 */
public class MaxpTable extends FontTable {
    public int numGlyphs;

    @Override
    public String getTableTag() {
        return "maxp";
    }

    @Override
    public void load() throws IOException {
        // The count follows the 4-byte version.
        stream.skipBytes(4);
        numGlyphs = stream.readUnsignedShort();
    }
}
