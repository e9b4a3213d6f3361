/*
 * Refreshes registered elements, and everything beneath them, by calling update on each of their
 * listeners. Registered elements are kept in a Vector and filtered through the UserIdManager.
 * Their descendants are collected once per element key and filtered again. The Updatable listeners
 * of each resulting element are updated, with session recording optionally suspended for the
 * duration.
 */
package app.model;

import java.util.Hashtable;
import java.util.Vector;

public class ViewRefreshManager {
	private UserIdManager model;
	private Vector listeners;
	
	public ViewRefreshManager(UserIdManager model) {
		initialize(model);
	}

	private void initialize(UserIdManager model) {
		setModel(model);
		setListeners(new Vector());
	}

	private void setModel(UserIdManager model) {
		this.model = model;
	}

	public UserIdManager getModel() {
		return model;
	}

	private void setListeners(Vector listeners) {
		this.listeners = listeners;
	}

	private Vector getListeners() {
		return listeners;
	}
	
	/**
	 * This method is synchronized, like refreshViews, so registration cannot interleave with a
	 * refresh on this manager.
	 */
	public synchronized void addListener(IdentifiedElement listener) {
		getListeners().add(listener);
	}

	public synchronized void refreshViews(boolean includeChildren) {
		UserSession session = UserSession.getInstance();
		boolean saveEnabled = true;
		// includeChildren only controls whether recording is turned off during the refresh;
		// descendants are collected in either case.
		if (includeChildren && session != null) {
			saveEnabled = session.isRecording();
			session.setRecording(false);
		}
		try {
			UserIdManager model = getModel();
			IdentifiedElement[] listeners = model.filterElements(getListeners(), null, null);
			Vector allElements = collectAllElements(listeners);
			IdentifiedElement[] elements = model.filterElements(allElements, null, null);
			int count = elements.length;
			for (int i = 0; i < count; i++) {
				IdentifiedElement element = elements[i];
				Updatable[] l = model.getListenersFor(element);
				if (l != null) {
					int lCount = l.length;
					for (int j = 0; j < lCount; j++) {
						Updatable listener = l[j];
						listener.update();
					}
				}
			}
		}
		finally {
			// Restores the earlier recording state even when an update throws.
			if (includeChildren && session != null)
				session.setRecording(saveEnabled);
		}
	}

	private Vector collectAllElements(IdentifiedElement[] input) {
		UserIdManager model = getModel();
		int count = input.length;
		Hashtable list = new Hashtable();
		for (int i = 0; i < count; i++) {
			IdentifiedElement element = input[i];
			collectRecursively(model, element, list);
		}
		Vector result = new Vector();
		// Hashtable values come back in no defined order, so elements are updated in an order
		// unrelated to registration.
		result.addAll(list.values());
		return result;
	}

	private void collectRecursively(UserIdManager model, IdentifiedElement element, Hashtable list) {
		if (element == null)
			return;
		Object key = ElementIdManager.getInstance().getElementKey(element);
		// Elements are keyed by their element key, and put returns the earlier entry, so an
		// element already seen, or another with the same key, is not descended into again; this
		// also stops cycles. A later element with the same key replaces the earlier one in the
		// table.
		Object prev = list.put(key, element);
		// only descend into elements not visited before
		if (prev == null) {
			IdentifiedElement[] children = ElementIdManager.getInstance().getChildElements(element, false, null);
			int count = children.length;
			for (int i = 0; i < count; i++) {
				IdentifiedElement child = children[i];
				collectRecursively(model, child, list);
			}
		}
	}
}
