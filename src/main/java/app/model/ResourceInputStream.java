package app.model;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The content of an archive entry kept in a file, telling which entry it reads.
 */
public class ResourceInputStream extends FilterInputStream {
	private final ResourceFile sourceFile;

	public ResourceInputStream(InputStream in, ResourceFile sourceFile) {
		super(in);
		this.sourceFile = sourceFile;
	}

	public ResourceFile getSourceFile() {
		return sourceFile;
	}
}
