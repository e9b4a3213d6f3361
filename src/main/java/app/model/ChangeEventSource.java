package app.model;

import java.io.File;

/**
 * Told by a {@link FileRootComboBox} which directory the user picked.
 */
interface ChangeEventSource
{
	/** @param file the picked directory, or null when nothing is selected */
	void directorySelected(File file);
}
