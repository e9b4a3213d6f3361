/*
 * Orders OrderEntry objects by where each key first appears in a fixed OrderEntry array. Objects
 * that are not OrderEntry instances fail the cast in indexOf.
 */
package app.model;

import java.util.Comparator;

class ElementOrderComparator implements Comparator
{
	final ElementMerger owner;
	private OrderEntry[] order;

	ElementOrderComparator(ElementMerger owner, OrderEntry[] order)
	{
		this.owner = owner;
		this.order = order;
	}

	/**
	 * Returns the difference of the two positions. Keys at index 2 and 0 give 2, so the first
	 * object sorts after the second. A key absent from the order gets -1, so it sorts before every
	 * listed key.
	 */
	public int compare(Object object1, Object object2)
	{
		int index1 = indexOf(object1);
		int index2 = indexOf(object2);
		return index1 - index2;
	}

	private int indexOf(Object element)
	{
		int rval = -1;
		int c = order.length;
		String key = ((OrderEntry)element).getKey();
		// The loop stops at the first match, so when keys are duplicated the earliest position
		// wins.
		for (int i = 0; rval == -1 && i < c; i++)
		{
			if (key.equals(order[i].getKey()) == true)
			{
				rval = i;
			}
		}
		return rval;
	}
}
