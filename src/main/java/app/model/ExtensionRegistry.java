package app.model;

/**
 * The extensions a project brings along; no extension kind is known to this code base, so loading
 * finds none.
 */
public class ExtensionRegistry {
	public void load(UmlProject project) {
	}
}
