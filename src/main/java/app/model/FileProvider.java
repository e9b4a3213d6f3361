package app.model;

import java.io.File;

/**
 * Gives one file or directory.
 */
interface FileProvider {
	File getFile();
}
