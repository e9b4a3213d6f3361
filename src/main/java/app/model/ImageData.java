package app.model;

import java.io.File;

/**
 * Attached state of a shape editor shape: the temp file that holds its image while attached.
 */
public class ImageData extends ShapeContent {
	private File file;

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}
}
