/*
 * Keeps a list of ElementItem without duplicates in a plain array, with null standing for empty.
 * Each add and remove replaces the array with a resized copy. Membership uses equals, so add
 * ignores an item equal to one already held.
 */
package app.model;

//============================================================================
//class ElementItemList
//============================================================================
class ElementItemList implements ElementContainer6 {

	private ElementItem[] items;

	/**
	 * Returns the internal array itself, possibly null; writes into it change this list.
	 */
	public ElementItem[] getItems() { return items;	}

	public boolean isEmpty() { return ((items == null) || (items.length == 0)); }

	public int getCount() {
		int answer = 0;
		if (!isEmpty()) {
			answer = items.length;
		}
		return answer;
	}

	public ElementItem getItem(final int index) {
		ElementItem answer = null;
		// An index at or past the count gives null instead of an exception.
		if (!isEmpty() && (index < getCount())) {
			answer = items[index];
		}
		return answer;
	}

	public boolean contains(final ElementItem item) {
		boolean answer = false;
		if ((item != null) && !isEmpty()) {
			answer = (indexOf(item) >= 0);
		}
		return answer;
	}

	//--------------------------------------------------------------------------
	// Return the index of the given item in this array.  If the item does not
	// appear, return -1.
	//--------------------------------------------------------------------------
	public int indexOf(final ElementItem item) {
		int answer = -1;
		if (item != null) {
			final int count = getCount();
			if (count > 0) {
				for (int i = 0; (answer == -1) && (i < count); i++) {
					if (item.equals(getItem(i))) {
						answer = i;
					}
				}
			}
		}
		return answer;
	}

	/**
	 * Rejects null and already-held items and returns false for them; otherwise the array grows by
	 * one with the item last. Example: [a, b] plus c becomes [a, b, c] and returns true.
	 */
	public boolean add(final ElementItem item) {
		boolean answer = false;
		boolean needAdd = false;
		if ((item != null) && !contains(item)) {
			needAdd = true;
		}
		if (needAdd) {
			if (items == null) {
				items = new ElementItem[] { item };
			} else {
				final int count = getCount();
				final ElementItem[] aBigger = new ElementItem[count + 1];
				System.arraycopy(items, 0, aBigger, 0, count);
				aBigger[count] = item;
				items = aBigger;
			}
			answer = true;
		}
		return answer;
	}

	public void remove(final ElementItem item) {
		if ((item != null) && !isEmpty()) {
			final int index = indexOf(item);
			if (index >= 0) {
				final int oldCount = getCount();
				// Removing the only item resets the array to null rather than leaving a
				// zero-length array.
				if (oldCount == 1) {
					items = null;
				} else {
					// There are still other items in the array, eliminate this one.
					final ElementItem[] aBigger = new ElementItem[oldCount - 1];
					// Copies the parts before and after the index, e.g. removing index 1 from [a,
					// b, c] copies [a], then [c], giving [a, c].
					System.arraycopy(items, 0, aBigger, 0, index);
					System.arraycopy(items, index + 1, aBigger, index, oldCount - index - 1);
					items = aBigger;
				}
			}
		}
	}

	/**
	 * An out-of-range index gets null from getItem, so nothing is removed.
	 */
	public void removeAt(final int index) {
		if (!isEmpty()) {
			final ElementItem elementItem = getItem(index);
			if (elementItem != null) {
				remove(elementItem);
			}
		}
	}

	/**
	 * Returns the first item whose name equals the given one, or null when there is no match or
	 * name is null.
	 */
	public ElementItem findByName(final String name) {
		ElementItem answer = null;
		if (name != null && !isEmpty()) {
			final ElementItem[] items0 = getItems();
			for (int i = 0, n = items0.length; (answer == null) && (i < n); i++) {
				final ElementItem item = items0[i];
				if (item.getName().equals(name)) {
					answer = item;
				}
			}
		}
		return answer;
	}
}
