package app.model;

import java.awt.Component;
import java.io.File;

import javax.swing.filechooser.FileSystemView;

/**
 * Gives a {@link ComboTextBinding} the directory, view and component of a path text field.
 */
class FileChooserCallback implements FileChooserSupport
{
	final FileChooserTextField owner;
	private final FileChooserTextField target;

	FileChooserCallback(FileChooserTextField owner, FileChooserTextField target)
	{
		this.owner = owner;
		this.target = target;
	}

	public File getFile()
	{
		return target.getCurrentDirectory();
	}

	public FileSystemView getFileSystemView()
	{
		return target.getFileSystemView();
	}

	public Component getComponent()
	{
		return target;
	}
}
