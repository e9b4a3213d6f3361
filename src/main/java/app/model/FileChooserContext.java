/*
 * Adapts a FileChooserPane to FileChooserSupport. The current directory, file-system view, title,
 * size and messages are all read from, or sent to, the second constructor argument.
 */
package app.model;

import java.awt.Component;
import java.io.File;

import javax.swing.filechooser.FileSystemView;

class FileChooserContext implements FileChooserSupport
{
	private FileChooserPane target;
	final FileChooserPane owner;

	public FileChooserContext(FileChooserPane fc, FileChooserPane o)
	{
		// The first argument becomes owner and the second becomes target, and every method below
		// uses target.
		this.owner = fc;
		target = o;
	}

	public File getFile()
	{
		return target.getChooser().getCurrentDirectory();
	}

	public FileSystemView getFileSystemView()
	{
		return target.getChooser().getFileSystemView();
	}

	public Component getComponent()
	{
		return target;
	}

	public void showMessage(String msg)
	{
		target.showMessage(msg);
	}

	public String getTitle()
	{
		return target.getHeading();
	}

	public int getViewWidth()
	{
		return target.getWidth();
	}

	public int getViewHeight()
	{
		return target.getHeight();
	}

}
