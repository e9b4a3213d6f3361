package app.model;

import java.util.zip.ZipEntry;

/**
 * One named entry of a project archive.
 */
public class ArchiveEntry extends ZipEntry {
	public ArchiveEntry(String name) {
		super(name);
	}

	/**
	 * A copy of an entry read from a zip file, with its time and comment.
	 */
	public ArchiveEntry(ZipEntry entry) {
		super(entry.getName());
		setTime(entry.getTime());
		setComment(entry.getComment());
		if (entry.getSize() >= 0)
			setSize(entry.getSize());
	}
}
