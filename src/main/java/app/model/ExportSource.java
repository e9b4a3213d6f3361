package app.model;

import java.util.ArrayList;

/**
 * What ProjectMerger.exportToFile copies into the new project: the export copies the contents
 * and lists the resource files and folders they need, which the merger then copies.
 */
public interface ExportSource {

	void export(UmlProject destinationProject, CopyFactory factory, ArrayList fileNames, ArrayList folderNames, ElementCache cache, UmlProject sourceProject);
}
