/*
 * Stores and restores a diagram's filter model types under the key "_filterModelTypes" in its data
 * node. The write and read methods use the same key.
 */
package app.model;

/**
 * Implementation of persistence class which supports the {@link
 * DiagramImporter} interface.
 */
public class FilterModelTypesPersister implements DiagramImporter {

	/**
	 * Constructor.
	 */
	public FilterModelTypesPersister() {
	}

	public void writeFilterModelTypes(DiagramElement4 element, DataNode node, ExportContext context) {
		// Both methods cast to FilterableDiagram, so any other diagram element fails with
		// ClassCastException.
		FilterableDiagram DiagramObject = (FilterableDiagram)element;
		NodeWriter.write(node, "_filterModelTypes", DiagramObject.getFilterModelTypes());
	}

	public void readFilterModelTypes(DataNode node, DiagramElement4 element, DiagramOptions3 context, ImportContext report) {
		FilterableDiagram DiagramObject = (FilterableDiagram)element;
		DiagramObject.setFilterModelTypes(NodeReader.read(node, "_filterModelTypes"));
	}
}
