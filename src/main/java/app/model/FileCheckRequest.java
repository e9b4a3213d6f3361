package app.model;

import java.io.File;

/**
 * Request to check that a file can be read as a project file.
 */
public class FileCheckRequest extends ImportTask
{
	/**
	 * The file to check.
	 */
	public File file;
}
