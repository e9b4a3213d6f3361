package app.model;

import java.awt.Component;
import java.io.File;

import javax.swing.filechooser.FileSystemView;

/**
 * Gives a {@link ComboTextBinding} the default directory, view and editor text field of a path
 * combo box.
 */
class ComboChangeListener implements FileChooserSupport
{
	final FileChooserComboBox owner;
	private final FileChooserComboBox target;

	ComboChangeListener(FileChooserComboBox owner, FileChooserComboBox target)
	{
		this.owner = owner;
		this.target = target;
	}

	public File getFile()
	{
		return target.defaultDirectory;
	}

	public FileSystemView getFileSystemView()
	{
		return target.fileSystemView;
	}

	public Component getComponent()
	{
		return target.getTextField();
	}
}
