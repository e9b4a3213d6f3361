package app.model;

/**
 * A model element that has a data model kind.
 */
public interface DataModelProvider {

	int getDataModel();
}
