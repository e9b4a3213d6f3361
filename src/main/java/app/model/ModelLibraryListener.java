package app.model;

/**
 * Told of the life of a model seen through a ModelLibrary: opening, closing, saving, changes,
 * renaming and the dirty flag.
 */
public interface ModelLibraryListener {
	void projectOpened(ModelLibrary library);

	void projectClosed(ModelLibrary library);

	void projectSaved(ModelLibrary library);

	void projectChanged(ModelLibrary library);

	void projectRenamed(ModelLibrary library);

	void projectDirty(ModelLibrary library);
}
