package app.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * An open project archive: a ZIP file read in place, or a whole archive read into memory from
 * an ArchiveStream.
 */
public class ProjectArchive {
	private ZipFile zip;
	private final Map<String, ArchiveEntry> entries = new LinkedHashMap<String, ArchiveEntry>();
	private final Map<String, byte[]> contents = new LinkedHashMap<String, byte[]>();

	public ProjectArchive(File file) throws IOException {
		zip = new ZipFile(file);
		for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
			ZipEntry entry = e.nextElement();
			if (!entry.isDirectory())
				entries.put(entry.getName(), new ArchiveEntry(entry));
		}
	}

	public ProjectArchive(ArchiveStream in) throws IOException {
		byte[] buffer = new byte[10240];
		for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
			if (entry.isDirectory())
				continue;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int len = in.read(buffer); len > 0; len = in.read(buffer))
				out.write(buffer, 0, len);
			entries.put(entry.getName(), new ArchiveEntry(entry));
			contents.put(entry.getName(), out.toByteArray());
		}
		// A stream that is not a ZIP yields no entry at all rather than an error.
		if (entries.isEmpty())
			throw new ZipException("Not a project archive");
	}

	public Enumeration entries() {
		return Collections.enumeration(entries.values());
	}

	/**
	 * The entry of that name, null when the archive has none.
	 */
	public ArchiveEntry getEntry(String name) {
		return entries.get(name);
	}

	/**
	 * The content of an entry; an archive already committed is opened again.
	 */
	InputStream openStream(ArchiveEntry entry) throws IOException {
		byte[] bytes = contents.get(entry.getName());
		if (bytes != null)
			return new ByteArrayInputStream(bytes);
		if (zip == null)
			throw new IOException("Archive closed: " + entry.getName());
		ZipEntry zipEntry = zip.getEntry(entry.getName());
		if (zipEntry == null)
			throw new IOException("No entry " + entry.getName());
		return zip.getInputStream(zipEntry);
	}

	/**
	 * The content size of an entry, -1 when unknown.
	 */
	long getSize(ArchiveEntry entry) {
		byte[] bytes = contents.get(entry.getName());
		return bytes != null ? bytes.length : entry.getSize();
	}

	/**
	 * Ends the use of the file: it is closed and may be replaced.
	 */
	public void commit() throws IOException {
		if (zip != null) {
			zip.close();
			zip = null;
		}
	}
}
