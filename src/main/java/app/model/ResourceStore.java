package app.model;

/**
 * The resource files of a project, found by name.
 */
public interface ResourceStore {

	/** The file with the name, or null when there is none. */
	PhysicalTextFile find(String name);
}
