package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells a ContextRegistry's item listeners when its current session changes or starts or stops:
 * itemAdded while the current session runs, itemRemoved when it does not.
 */
public class ItemNotifier {
	private final ContextRegistry registry;
	private final List<ItemListener> listeners = new ArrayList<ItemListener>();

	public ItemNotifier(ContextRegistry registry) {
		this.registry = registry;
	}

	public void addListener(ItemListener listener) {
		if (listener != null && !listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeListener(ItemListener listener) {
		listeners.remove(listener);
	}

	public void fireCurrentChanged() {
		fireStateChanged();
	}

	public void fireStateChanged() {
		ItemListener[] all = listeners.toArray(new ItemListener[listeners.size()]);
		for (int i = 0; i < all.length; i++) {
			if (registry.isRunning())
				all[i].itemAdded(registry);
			else
				all[i].itemRemoved(registry);
		}
	}
}
