package app.model;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * What diagram readers share while a project's diagrams are imported: the project, the model
 * elements by id and the version of the data read.
 */
public class ImportContext {
	private final UmlProject project;
	private final Hashtable registry;
	private final String version;
	/** The values the import's handlers reported. */
	private final List collected = new ArrayList();

	public ImportContext(UmlProject project, Hashtable registry, String version) {
		this.project = project;
		this.registry = registry;
		this.version = version;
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

	/**
	 * Whether the data read is of the version or later, comparing the dot-separated parts as
	 * numbers ("7.0.10" is after "7.0.9"); data that carries no version is older than any.
	 */
	public boolean isVersionAtLeast(String minimum) {
		if (version == null)
			return false;
		String[] have = version.split("\\.");
		String[] need = minimum.split("\\.");
		for (int i = 0; i < Math.max(have.length, need.length); i++) {
			String a = i < have.length ? have[i] : "0";
			String b = i < need.length ? need[i] : "0";
			int diff;
			try {
				diff = Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
			}
			catch (NumberFormatException e) {
				diff = a.compareTo(b);
			}
			if (diff != 0)
				return diff > 0;
		}
		return true;
	}
}
