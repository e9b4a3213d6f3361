package app.model;

/**
 * Plain holder for a primary item plus further items. Setters store the given references as they
 * are, null included; arrays are neither copied nor checked.
 */
public class BindingItemGroup {
	/**
	 * The primary binding item.
	 */
	private BindingItem primary;

	/**
	 * The further binding items of this group.
	 */
	private BindingItem[] items;

	/**
	 * Creates a new initialized BindingItemGroup instance.
	 */
	public BindingItemGroup(BindingItem primary, BindingItem[] items) {
		setPrimary(primary);
		setItems(items);
	}

	/**
	 * Sets the new value for the primary binding item.
	 */
	public void setPrimary(BindingItem newPrimary) {
		this.primary = newPrimary;
	}

	/**
	 * Returns this group's primary item
	 */
	public BindingItem getPrimary() {
		return primary;
	}

	/**
	 * Sets the new value for the binding items.
	 */
	public void setItems(BindingItem[] newItems) {
		this.items = newItems;
	}

	/**
	 * Returns this group's further items
	 */
	public BindingItem[] getItems() {
		return items;
	}
}
