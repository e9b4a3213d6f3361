package app.model;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipOutputStream;

/**
 * Writes a project archive (a ZIP file) entry by entry.
 */
public class ArchiveOutputStream extends ZipOutputStream {
	public ArchiveOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * Starts a new entry with new content, stamped with the current time.
	 */
	public void putEntry(ArchiveEntry entry) throws IOException {
		putEntry(entry, true);
	}

	/**
	 * Starts an entry; with stamp false it keeps the time it carries (an entry copied unchanged
	 * from an archive).
	 */
	public void putEntry(ArchiveEntry entry, boolean stamp) throws IOException {
		ArchiveEntry next = new ArchiveEntry(entry.getName());
		next.setTime(stamp || entry.getTime() == -1 ? System.currentTimeMillis() : entry.getTime());
		putNextEntry(next);
	}
}
