package app.model;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

/**
 * One folder in a {@link FileRootModel}, with its depth below the root it hangs from.
 */
class FileEntry
{
	private final File file;
	final int depth;
	/** False for the roots, which stay; true for folders added to reach a selected one. */
	final boolean added;

	FileEntry(File file, int depth, boolean added)
	{
		this.file = file;
		this.depth = depth;
		this.added = added;
	}

	File getFile()
	{
		return file;
	}

	/** The name the system shows; the combo also selects by it when a key is typed. */
	public String toString()
	{
		return FileSystemView.getFileSystemView().getSystemDisplayName(file);
	}
}
