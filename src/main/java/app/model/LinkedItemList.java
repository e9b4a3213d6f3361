/*
 * Holds an owner item and a Vector of linked items. Items can be added only from within the
 * package, and lookup compares by equals. Duplicates are kept.
 */
package app.model;

import java.util.Vector;

public class LinkedItemList {

	private LinkedItem owner;
	private Vector items;

	public LinkedItemList(LinkedItem owner) {
		setOwner(owner);
		setItems(new Vector());
	}

	private void setOwner(LinkedItem owner) {
		this.owner = owner;
	}

	private LinkedItem getOwner() {
		return owner;
	}

	private void setItems(Vector items) {
		this.items = items;
	}

	private Vector getItems() {
		return items;
	}

	void addItem(LinkedItem item) {
		getItems().add(item);
	}

	public boolean hasItem(LinkedItem item) {
		return getItems().contains(item);
	}
}
