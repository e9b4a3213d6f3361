package app.model;

/**
 * The "BPDataStore" model element: a data store with its capacity, from DataStoreItem, as described
 * by BPDataStoreDescriptor.
 */
public class DataStoreModel extends DataStoreItem implements v.IBPDataStore {

	public DataStoreModel(ElementType elementType) {
		super(elementType);
	}
}
