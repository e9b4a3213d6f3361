package app.model;

/**
 * The data store shape of business process diagrams ("BPDataStore").
 */
public class DataStoreElement extends DiagramElement3 {

	public DataStoreElement() {
		super(ModelElementTypes.bpDataStore);
	}
}
