package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources attached to a diagram element kept by the loader after saving.
 */
class SavedDiagramHolder {
	private final List<ResourceProvider2> resources = new ArrayList<>();

	void addResource(ResourceProvider2 provider) {
		if (!resources.contains(provider)) {
			resources.add(provider);
		}
	}

	ResourceProvider2[] getResources() {
		return resources.toArray(new ResourceProvider2[resources.size()]);
	}
}
