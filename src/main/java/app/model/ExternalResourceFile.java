package app.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * An archive entry of a project kept as a folder: its content is a file of its own outside
 * the archive, copied into the archive when it is saved.
 */
public class ExternalResourceFile extends DiskResourceFile {
	public ExternalResourceFile(ProjectArchive2 archive, String name) {
		super(archive, name, createFile());
	}

	private static File createFile() {
		try {
			File file = File.createTempFile("entry", ".res");
			file.deleteOnExit();
			return file;
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	public InputStream openStream() throws IOException {
		return openInputStream();
	}

	/**
	 * The entry to save, dated when its file was last written.
	 */
	public ArchiveEntry getArchiveEntry() {
		ArchiveEntry entry = new ArchiveEntry(getName());
		entry.setTime(getData().lastModified());
		return entry;
	}
}
