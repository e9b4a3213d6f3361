package app.model;

import java.awt.Toolkit;
import java.io.File;

/**
 * Which files the root list of a {@link FileRootComboBox} shows.
 */
final class FileFilters
{
	private FileFilters()
	{
	}

	/**
	 * Hidden files are left out unless the desktop is set to show them, as in a file chooser.
	 */
	static boolean hideFiles()
	{
		return !Boolean.TRUE.equals(Toolkit.getDefaultToolkit().getDesktopProperty("awt.file.showHiddenFiles"));
	}

	/** Only folders go into the root list. */
	static boolean accept(File file)
	{
		return file.isDirectory();
	}
}
