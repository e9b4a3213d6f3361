package app.model;

/**
 * Added to a ModelLibrary; told of the model elements added to and removed from it.
 */
public interface ModelLibraryValidator {
	void nodeAdded(ModelLibrary library, ModelObject node);

	void nodeRemoved(ModelLibrary library, ModelObject node);
}
