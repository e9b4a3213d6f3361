package app.model;

/**
 * A file entry of a DataArchive with its content.
 */
public class DataArchiveEntry {
    private final byte[] bytes;

    public DataArchiveEntry(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
