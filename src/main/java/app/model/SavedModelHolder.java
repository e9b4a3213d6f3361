package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A model kept by the loader after saving, with the listeners that hold on to it.
 */
class SavedModelHolder {
	private final ModelNode2 model;
	private final List<SavedListener> listeners = new ArrayList<>();

	SavedModelHolder(ModelNode2 model) {
		this.model = model;
	}

	ModelNode2 getModel() {
		return model;
	}

	void addListener(SavedListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	SavedListener[] getListeners() {
		return listeners.toArray(new SavedListener[listeners.size()]);
	}
}
