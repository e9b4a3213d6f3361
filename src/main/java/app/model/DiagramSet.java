/*
 * Exports the diagrams it was built with by handing each one to ProjectMerger.exportDiagram, in
 * array order, with the same destination, factory, name lists, cache and source project on every
 * call.
 */
package app.model;

import java.util.ArrayList;

/**
 * Exports the given diagrams, each copied with its resource files listed.
 */
public class DiagramSet implements ExportSource {

	private final ProjectMerger merger;
	private final DiagramElement4[] diagrams;

	public DiagramSet(ProjectMerger merger, DiagramElement4[] diagrams) {
		this.merger = merger;
		this.diagrams = diagrams;
	}

	public void export(UmlProject destinationProject, CopyFactory factory, ArrayList fileNames, ArrayList folderNames, ElementCache cache, UmlProject sourceProject) {
		// A null array exports nothing, and an empty one makes no call.
		if (diagrams != null) {
			for (int i = 0; i < diagrams.length; i++) {
				merger.exportDiagram(diagrams[i], destinationProject, factory, fileNames, folderNames, cache, sourceProject);
			}
		}
	}
}
