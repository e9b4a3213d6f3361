package app.model;

/**
 * The data store shape of a data flow diagram.
 */
public class DFDataStoreElement extends DiagramElement3 {

	public DFDataStoreElement() {
		super(ModelElementTypes.dfDataStore);
	}
}
