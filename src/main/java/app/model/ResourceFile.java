package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One named entry of a ProjectArchive2 ("project/.project", a model entry, a diagram…), whose
 * content is kept in memory, in a file or in the opened archive.
 */
public abstract class ResourceFile {
	protected final ProjectArchive2 archive;
	private final String name;
	private boolean loaded = true;
	private boolean modified;

	protected ResourceFile(ProjectArchive2 archive, String name) {
		this.archive = archive;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Whether the content was written since the entry was created or read from the archive.
	 */
	public boolean isModified() {
		return modified;
	}

	protected void setModified(boolean modified) {
		this.modified = modified;
	}

	/**
	 * An entry no longer loaded drops the content it holds.
	 */
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	protected boolean isLoaded() {
		return loaded;
	}

	/**
	 * Removes the entry from its archive.
	 */
	public void discard() {
		archive.removeEntryFromIndex(this);
		setLoaded(false);
	}

	public abstract InputStream openInputStream() throws IOException;

	/**
	 * Replaces the content with what is written to the stream.
	 */
	public abstract OutputStream openOutputStream() throws IOException;

	/**
	 * With append, the stream starts with the present content and what is written follows it;
	 * else as openOutputStream().
	 */
	public OutputStream openOutputStream(boolean append) throws IOException {
		if (!append)
			return openOutputStream();
		byte[] present;
		try (InputStream in = openInputStream()) {
			present = in.readAllBytes();
		}
		OutputStream out = openOutputStream();
		out.write(present);
		return out;
	}

	/**
	 * The content size in bytes.
	 */
	public abstract long getSize();
}
