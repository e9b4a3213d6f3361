package app.model;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * What diagram readers share while a project's diagrams are imported: the project and the model
 * elements by id. The version of the data read is taken but not kept; readers get it from their
 * ReadContext.
 */
public class ImportContext {
	private final UmlProject project;
	private final Hashtable registry;
	/** The values the import's handlers reported. */
	private final List collected = new ArrayList();

	public ImportContext(UmlProject project, Hashtable registry, String version) {
		this.project = project;
		this.registry = registry;
	}

	public UmlProject getContext() {
		return project;
	}

	public Hashtable getRegistry() {
		return registry;
	}

	/** Takes a value a handler reported while reading. */
	public void collect(Object value) {
		collected.add(value);
	}

	/**
	 * Ends the import. Readers resolve everything as they go, so nothing is left pending here.
	 */
	public void finish() {
	}
}
