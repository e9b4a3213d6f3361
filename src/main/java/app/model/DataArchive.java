package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A ZIP archive read whole into memory from a stream, its entries looked up by name.
 */
public class DataArchive {
    private final Map<String, DataArchiveEntry> entries = new HashMap<String, DataArchiveEntry>();

    /**
     * Reads every file entry of the stream and closes it.
     */
    public DataArchive(InputStream in) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[10240];
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.isDirectory()) {
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int len = zip.read(buffer); len > 0; len = zip.read(buffer)) {
                    out.write(buffer, 0, len);
                }
                entries.put(entry.getName(), new DataArchiveEntry(out.toByteArray()));
            }
        }
    }

    /**
     * The entry of that name, null when the archive has none.
     */
    public DataArchiveEntry getEntry(String name) {
        return entries.get(name);
    }
}
