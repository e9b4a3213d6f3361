package app.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An entry of the opened project archive. It is read from the archive until it is written;
 * the written content is then held in memory (temporary) until the archive is saved.
 */
public class ArchiveResourceFile extends ResourceFile {
	private ProjectArchive zip;
	private ArchiveEntry entry;
	private long size;
	private byte[] data;
	private boolean writing;

	public ArchiveResourceFile(ProjectArchive zip, ProjectArchive2 archive, ArchiveEntry entry) {
		super(archive, entry.getName());
		this.zip = zip;
		this.entry = entry;
		this.size = zip.getSize(entry);
	}

	/**
	 * Points the entry at the reopened archive; its local content is kept.
	 */
	public void refresh(ProjectArchive zip, ArchiveEntry entry, boolean updateSize) {
		this.zip = zip;
		this.entry = entry;
		if (updateSize)
			size = data != null ? data.length : zip.getSize(entry);
		setModified(false);
	}

	public boolean isTemporary() {
		return data != null;
	}

	public boolean isUpdated() {
		return data != null && isModified();
	}

	public boolean isWriting() {
		return writing;
	}

	public String getArchiveName() {
		return entry.getName();
	}

	/**
	 * The content as stored in the archive, whatever was written since.
	 */
	public InputStream openArchiveStream() throws IOException {
		return zip.openStream(entry);
	}

	public InputStream openInputStream() throws IOException {
		return data != null ? new ByteArrayInputStream(data) : openArchiveStream();
	}

	public OutputStream openOutputStream() {
		writing = true;
		setModified(true);
		if (archive.isSaving())
			archive.addPending(this);
		return new ByteArrayOutputStream() {
			public void close() throws IOException {
				super.close();
				data = toByteArray();
				size = data.length;
				writing = false;
			}
		};
	}

	public long getSize() {
		if (size < 0) {
			try (InputStream in = openInputStream()) {
				long n = 0;
				for (long skipped = in.skip(Long.MAX_VALUE); skipped > 0; skipped = in.skip(Long.MAX_VALUE))
					n += skipped;
				size = n;
			} catch (IOException e) {
				Logger.warn(e);
				return 0;
			}
		}
		return size;
	}

	public void setLoaded(boolean loaded) {
		super.setLoaded(loaded);
		if (!loaded)
			data = null;
	}
}
