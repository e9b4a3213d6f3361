package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The content items of a diagram, in order. Adding or removing with notify set tells the diagram's
 * item listeners.
 */
public class OwnedItemList {

	private final List<OwnedItem> items = new ArrayList<OwnedItem>();
	private final List<ItemChangeListener> listeners;

	/** listeners: the owning diagram's item listeners, read when a change is told. */
	public OwnedItemList(List<ItemChangeListener> listeners) {
		this.listeners = listeners;
	}

	public void addItem(OwnedItem item) {
		addItem(item, true);
	}

	public void addItem(OwnedItem item, boolean notify) {
		if (item == null || items.contains(item))
			return;
		items.add(item);
		item.setOwnerList(this);
		if (notify) {
			for (ItemChangeListener listener : new ArrayList<ItemChangeListener>(listeners))
				listener.onItemAdded(item);
		}
	}

	public void removeItem(OwnedItem item, boolean notify) {
		if (!items.remove(item))
			return;
		item.setOwnerList(null);
		if (notify) {
			for (ItemChangeListener listener : new ArrayList<ItemChangeListener>(listeners))
				listener.onItemRemoved(item);
		}
	}

	/** The item at index. */
	public OwnedItem getFirstItem(int index) {
		return items.get(index);
	}

	/** The item with the name (its key), or null. */
	public OwnedItem findItemByName(String name) {
		for (OwnedItem item : items) {
			if (item.getName().equals(name))
				return item;
		}
		return null;
	}

	public int indexOfItem(OwnedItem item) {
		return items.indexOf(item);
	}

	public int itemCount() {
		return items.size();
	}

	public Iterator getItemIterator() {
		return new ArrayList<OwnedItem>(items).iterator();
	}

	/** The items as an array, empty when there are none. */
	public OwnedItem[] getItemsArray() {
		return items.toArray(new OwnedItem[items.size()]);
	}
}
