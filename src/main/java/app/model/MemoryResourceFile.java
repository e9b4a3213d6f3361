/*
 * Reads give a stream over the current byte array. Writing marks the entry modified at once but
 * replaces the array only when the stream closes. Unloading the entry drops its bytes.
 */
package app.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An archive entry held in memory; the content written becomes visible when the stream closes.
 */
public class MemoryResourceFile extends ResourceFile {
	/**
	 * Starts empty, so reads and getSize work before any write and return no bytes and 0.
	 */
	private byte[] data = new byte[0];

	public MemoryResourceFile(ProjectArchive2 archive, String name) {
		super(archive, name);
	}

	public InputStream openInputStream() {
		return new ByteArrayInputStream(data);
	}

	public OutputStream openOutputStream() {
		setModified(true);
		// A stream that is never closed leaves the old content and size in place, though the entry
		// is already marked modified.
		return new ByteArrayOutputStream() {
			public void close() throws IOException {
				super.close();
				data = toByteArray();
			}
		};
	}

	public long getSize() {
		return data.length;
	}

	public void setLoaded(boolean loaded) {
		super.setLoaded(loaded);
		if (!loaded)
			data = new byte[0];
	}
}
