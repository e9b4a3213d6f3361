package app.model;

import java.io.File;

/**
 * Locates the files of FileReference entries and gives their paths relative to a folder and
 * absolute, with forward slashes.
 */
public class PathResolver
{
	/**
	 * The referenced file: the relative path taken from baseDir when that file exists, else the
	 * absolute path when that file exists, else null.
	 */
	public File resolve(String relativePath, File baseDir, String absolutePath)
	{
		if (relativePath != null)
		{
			File file = new File(relativePath);
			if (!file.isAbsolute() && baseDir != null)
				file = new File(baseDir, relativePath);
			if (file.exists())
				return file;
		}
		if (absolutePath != null)
		{
			File file = new File(absolutePath);
			if (file.exists())
				return file;
		}
		return null;
	}

	/**
	 * The file's path relative to the folder ("../lib/a.txt"), or its absolute path when the two
	 * share no root (another drive) or there is no folder.
	 */
	public String toRelativePath(File file, File dir)
	{
		if (dir != null)
		{
			try
			{
				return dir.getAbsoluteFile().toPath().normalize()
						.relativize(file.getAbsoluteFile().toPath().normalize()).toString().replace('\\', '/');
			}
			catch (IllegalArgumentException e)
			{
				// different roots: the absolute path is used
			}
		}
		return toAbsolutePath(file);
	}

	public String toAbsolutePath(File file)
	{
		return file.getAbsolutePath().replace('\\', '/');
	}
}
