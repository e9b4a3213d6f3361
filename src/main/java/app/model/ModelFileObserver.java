package app.model;

/**
 * Added to a ModelLibrary; told of the diagrams added to and removed from it.
 */
public interface ModelFileObserver {
	void entityAdded(ModelLibrary library, DiagramSettings3 entity);

	void entityRemoved(ModelLibrary library, DiagramSettings3 entity);
}
