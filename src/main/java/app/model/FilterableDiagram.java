package app.model;

/**
 * A diagram that shows only the model elements of the types it lists.
 */
public interface FilterableDiagram {

	String[] getFilterModelTypes();

	void setFilterModelTypes(String[] modelTypes);
}
