package app.model;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The unique ids of the diagram elements of a project that were attached since it was loaded.
 */
public class LoadTracker {
	private final Set loaded = new LinkedHashSet();

	public void markLoaded(String uniqueId) {
		loaded.add(uniqueId);
	}
}
