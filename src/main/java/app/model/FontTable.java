package app.model;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A table of a TrueType font file. The file starts with a directory giving each table's tag,
 * offset and length; a table loads from its own bytes and may load the other tables it needs
 * through getTable.
 */
public abstract class FontTable {
    /** The kinds of table this reader knows, by tag. */
    private static final Map<String, Supplier<FontTable>> KINDS = Map.of(
        "head", HeadTable::new, "maxp", MaxpTable::new, "loca", LocaTable::new);

    /** The table's bytes, read from its start by load(). */
    protected TableStream stream;

    private int offset;
    private int length;

    /** The tables of the same file loaded so far, by tag. */
    private Map<String, FontTable> tables;

    private byte[] font;

    public abstract String getTableTag();

    public abstract void load() throws IOException;

    /**
     * Reads the table with the given tag from the bytes of a TrueType file.
     */
    public static FontTable read(byte[] font, String tag) throws IOException {
        return read(font, tag, new HashMap<String, FontTable>());
    }

    private static FontTable read(byte[] font, String tag, Map<String, FontTable> tables)
            throws IOException {
        FontTable table = tables.get(tag);
        if (table != null) {
            return table;
        }
        // The directory: sfnt version (4), table count (2), three search fields (6), then 16
        // bytes a table: tag, checksum, offset, length.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(font));
        in.skipBytes(4);
        int count = in.readUnsignedShort();
        in.skipBytes(6);
        for (int i = 0; i < count; i++) {
            byte[] name = new byte[4];
            in.readFully(name);
            in.skipBytes(4);
            int offset = in.readInt();
            int length = in.readInt();
            if (tag.equals(new String(name, "ISO-8859-1"))) {
                Supplier<FontTable> kind = KINDS.get(tag);
                if (kind == null) {
                    throw new IOException("Unknown font table '" + tag + "'");
                }
                table = kind.get();
                table.font = font;
                table.tables = tables;
                table.offset = offset;
                table.length = length;
                table.stream = new TableStream(font, offset, length);
                tables.put(tag, table);
                table.load();
                return table;
            }
        }
        throw new IOException("No '" + tag + "' table in the font");
    }

    /**
     * The table with the given tag of the same file, loaded on first use.
     */
    protected FontTable getTable(String tag) throws IOException {
        return read(font, tag, tables);
    }

    public String toString() {
        return "'" + getTableTag() + "' table at " + offset + ", " + length + " bytes";
    }

    /**
     * Big-endian reader over one table's bytes.
     */
    public static class TableStream extends DataInputStream {
        TableStream(byte[] font, int offset, int length) {
            super(new ByteArrayInputStream(font, offset, length));
        }

        public long readUnsignedInt() throws IOException {
            return readInt() & 0xFFFFFFFFL;
        }
    }
}
