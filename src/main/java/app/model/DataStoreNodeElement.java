package app.model;

/**
 * The data store node shape of an activity diagram.
 */
public class DataStoreNodeElement extends DiagramElement3 {

	public DataStoreNodeElement() {
		super(ModelElementTypes.dataStoreNode);
	}
}
