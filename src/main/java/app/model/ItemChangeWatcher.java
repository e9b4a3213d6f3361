package app.model;

/**
 * Registered by an ItemWrapper with its diagram while the wrapper has listeners: tells them of each
 * content item added to or removed from the diagram, as a change of "namedElement" with the item
 * wrapped (the new value when added, the old value when removed).
 */
class ItemChangeWatcher implements ItemChangeListener {

	private final ItemWrapper wrapper;

	ItemChangeWatcher(ItemWrapper wrapper) {
		this.wrapper = wrapper;
	}

	public void onItemAdded(OwnedItem item) {
		fire(null, new ContentWrapper(item, wrapper.getDelegate()));
	}

	public void onItemRemoved(OwnedItem item) {
		fire(new ContentWrapper(item, wrapper.getDelegate()), null);
	}

	private void fire(Object oldValue, Object newValue) {
		WrapperListener[] listeners = wrapper.getSubdiagrams();
		for (int i = 0; listeners != null && i < listeners.length; i++)
			listeners[i].onPropertyChanged(wrapper, "namedElement", oldValue, newValue);
	}
}
