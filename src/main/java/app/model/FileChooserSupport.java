package app.model;

import java.awt.Component;
import java.io.File;

import javax.swing.filechooser.FileSystemView;

/**
 * What a file chooser part offers to the helpers bound to it: its current directory, the file
 * system view it lists through and the component that shows the path.
 */
interface FileChooserSupport
{
	File getFile();

	FileSystemView getFileSystemView();

	Component getComponent();
}
