package app.model;

/**
 * General Item list holder. 
 */
public class ItemListHolder {
	
	/** Children. */
	private LayoutBounds[] items;

	/**
	 * Returns the children.
	 * 
	 * @return The children.
	 */
	public LayoutBounds[] getItems() {
		return items;
	}

	/**
	 * Sets the children.
	 * 
	 * @param items The children.
	 */
	public void setItems(LayoutBounds[] items) {
		this.items = items;
	}

	/**
	 * Copies attributes from this item list holder to the specified item list holder.  
	 * Creates copies of the children and adds them to the child list of the item list
	 * holder passed to this method.
	 * 
	 * @param itemlist The item list holder.
	 */
	public void copyTo(ItemListHolder itemlist) {
		LayoutBounds[] children = getItems();
		// A null list is passed through, so the target ends up with null children.
		if (children != null) {
			int count = children.length;
			// The target gets a new array, never this holder's array, so later changes to one
			// array leave the other alone.
			LayoutBounds[] clones = new LayoutBounds[count];
			
			for (int i = 0; i < count; i++) {
				LayoutBounds child = children[i];
				LayoutBounds clone = child.createCopy();
				child.copyFrom(clone);
				clones[i] = clone;
			}

			children = clones;
		}
		
		// Replaces the target's children instead of appending to them.
		itemlist.setItems(children);
	}
}
