/*
 * Content lives in the data file: reading a file that does not exist yet yields an empty stream,
 * writing creates missing parent directories, and unloading deletes the file.
 */
package app.model;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An archive entry whose content is kept in a file of the archive's working directory.
 */
public class DiskResourceFile extends ResourceFile {
	private final File data;

	public DiskResourceFile(ProjectArchive2 archive, String name, File data) {
		super(archive, name);
		this.data = data;
	}

	public File getData() {
		return data;
	}

	public InputStream openInputStream() throws IOException {
		if (!data.exists())
			return new ResourceInputStream(new java.io.ByteArrayInputStream(new byte[0]), this);
		return new ResourceInputStream(new BufferedInputStream(new FileInputStream(data)), this);
	}

	public OutputStream openOutputStream() throws IOException {
		File parent = data.getParentFile();
		if (parent != null && !parent.exists())
			parent.mkdirs();
		// The entry is marked modified before the stream opens, so it counts as modified even when
		// opening fails or nothing is written.
		setModified(true);
		return new FileOutputStream(data);
	}

	public long getSize() {
		return data.length();
	}

	public void setLoaded(boolean loaded) {
		super.setLoaded(loaded);
		if (!loaded)
			data.delete();
	}
}
