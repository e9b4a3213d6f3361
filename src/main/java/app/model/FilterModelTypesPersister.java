package app.model;

/**
 * Implementation of persistence class which supports the {@link
 * DiagramPersister} interface.
 */
public class FilterModelTypesPersister extends PersisterBase implements DiagramPersister {

	/**
	 * Constructor.
	 */
	public FilterModelTypesPersister() {
	}

	@Override
	public void writeFilterModelTypes(Diagram element, DataNode node, ExportContext context) {
		// Reading and writing use the same key "_filterModelTypes", so renaming it on one side
		// stops older files from loading.
		FilterableDiagram DiagramObject = (FilterableDiagram)element;
		NodeWriter.write(node, "_filterModelTypes", DiagramObject.getFilterModelTypes());
	}

	@Override
	public void readFilterModelTypes(DataNode node, Diagram element, LoadContext context, ReportSink report) {
		// The diagram must be a FilterableDiagram, or this throws ClassCastException.
		FilterableDiagram DiagramObject = (FilterableDiagram)element;
		DiagramObject.setFilterModelTypes(NodeReader.read(node, "_filterModelTypes"));
	}
}
