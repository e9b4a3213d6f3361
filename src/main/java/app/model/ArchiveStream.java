package app.model;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipInputStream;

/**
 * Reads a project archive file once from start to end, so that it can be held in memory.
 */
public class ArchiveStream extends ZipInputStream {
	public ArchiveStream(File file) throws IOException {
		super(new BufferedInputStream(new FileInputStream(file)));
	}

	/**
	 * Closes the file once the archive has been read.
	 */
	public void finish() throws IOException {
		close();
	}
}
