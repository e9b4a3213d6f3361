package app.model;

import java.io.File;

/**
 * Request to import annotations from a file into a project.
 */
public class FileImportRequest extends ImportTask
{
	/**
	 * The file to import.
	 */
	public File file;

	/**
	 * The project on which to perform the import.
	 */
	public UmlProject project;
}
