/*
 * Implements ExportSource over a fixed array: export hands each element, in array order, to the
 * merger's copyElementWithResources with the arguments it received and the flag true.
 */
package app.model;

import java.util.ArrayList;

/**
 * Exports the given model elements, each copied deep with its resource files listed.
 */
public class ElementExporter implements ExportSource {

	private final ProjectMerger merger;
	private final ModelNode2[] elements;

	public ElementExporter(ProjectMerger merger, ModelNode2[] elements) {
		this.merger = merger;
		this.elements = elements;
	}

	public void export(UmlProject destinationProject, CopyFactory factory, ArrayList fileNames, ArrayList folderNames, ElementCache cache, UmlProject sourceProject) {
		// A null array exports nothing, and sourceProject is never read.
		if (elements != null) {
			for (int i = 0; i < elements.length; i++) {
				merger.copyElementWithResources(destinationProject, factory, fileNames, folderNames, cache, elements[i], true);
			}
		}
	}
}
