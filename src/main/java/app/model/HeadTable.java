package app.model;

import java.io.IOException;

/**
 * The font header of a TrueType file. Only the offset format of the loca table is kept.
 */
public class HeadTable extends FontTable {
    /** 0 when the loca table holds 16-bit half offsets, 1 when it holds 32-bit offsets. */
    public int indexToLocFormat;

    @Override
    public String getTableTag() {
        return "head";
    }

    @Override
    public void load() throws IOException {
        // The format follows 50 bytes of version, revision, checksum, magic number, flags,
        // units per em, two dates, bounding box, style, smallest size and direction hint.
        stream.skipBytes(50);
        indexToLocFormat = stream.readShort();
    }
}
