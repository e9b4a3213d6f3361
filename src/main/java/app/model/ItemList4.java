/*
 * Keeps list items in a Vector that starts empty; setItems replaces the Vector that getItems
 * exposes and addItem appends to.
 */
package app.model;

import java.util.Vector;

public class ItemList4 {
	private Vector items;

	public ItemList4() {
		setItems(new Vector());
	}

	public void setItems(Vector vector) {
		this.items = vector;
	}

	public Vector getItems() {
		return this.items;
	}

	public void addItem(ListItem listItem) {
		getItems().add(listItem);
	}
}
