package app.model;

import java.io.File;
import java.io.FileFilter;

import javax.swing.filechooser.FileSystemView;

/**
 * Filter that accepts only drives and directories.
 */
public class DirectoryFileFilter implements FileFilter {

	/** File system view. */
	private static final FileSystemView fileSystemView = FileSystemView.getFileSystemView();

	/* (non-Javadoc)
	 * @see java.io.FileFilter#accept(java.io.File)
	 */
	public boolean accept(File pathname) {
		// Drives are accepted even when isDirectory reports false; plain files are always
		// rejected.
		return fileSystemView.isDrive(pathname) || (pathname.isDirectory() && !pathname.isFile());
	}
}
